// Stands in for the state of an unused STUN test screen (only held and passed on).
package unnamed;

public class tl4 {
}
