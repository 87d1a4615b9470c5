// Stands in for Compose foundation's Arrangement.Vertical in a dead upstream layout call (only passed on).
package unnamed;

public interface VerticalArrangement {
}
