// Stands in for Compose's MutableState under a readable name (a sub-interface of hk4), as held by dead
// upstream screen contents.
package unnamed;

public interface StateHandle extends hk4 {
}
