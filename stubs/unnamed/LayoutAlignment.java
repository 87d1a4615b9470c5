// Stands in for Compose's Alignment in an unused layout call (only passed on).
package unnamed;

public interface LayoutAlignment {
}
