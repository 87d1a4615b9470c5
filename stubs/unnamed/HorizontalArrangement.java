// Stands in for Compose foundation's Arrangement.Horizontal in an unused layout call (only passed on).
package unnamed;

public interface HorizontalArrangement {
}
