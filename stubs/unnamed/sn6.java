// Stands in for the result of a dead upstream STUN test screen (only held and passed on).
package unnamed;

public class sn6 {
}
