// Stands in for Compose foundation's Arrangement.Horizontal in a dead upstream layout call (only passed on).
package unnamed;

public interface HorizontalArrangement {
}
