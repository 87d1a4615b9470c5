// Stands in for Compose's Shape in an unused container call (only passed on).
package unnamed;

public interface ContainerShape {
}
