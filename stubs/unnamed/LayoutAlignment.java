// Stands in for Compose's Alignment in a dead upstream layout call (only passed on).
package unnamed;

public interface LayoutAlignment {
}
