// Stands in for the state of a dead upstream STUN test screen (only held and passed on).
package unnamed;

public class tl4 {
}
