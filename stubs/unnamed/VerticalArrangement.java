// Stands in for Compose foundation's Arrangement.Vertical in an unused layout call (only passed on).
package unnamed;

public interface VerticalArrangement {
}
