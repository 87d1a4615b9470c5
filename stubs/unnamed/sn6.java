// Stands in for the result of an unused STUN test screen (only held and passed on).
package unnamed;

public class sn6 {
}
