// Stands in for foundation's PaddingValues under a readable name (a screen's inner padding; PaddingValues
// implements it).
package unnamed;

public interface LayoutPadding {
}
