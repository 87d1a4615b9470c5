// Stands in for Compose's MutableState under a readable name (a sub-interface of hk4), as held by the
// contents of unused screens.
package unnamed;

public interface StateHandle extends hk4 {
}
