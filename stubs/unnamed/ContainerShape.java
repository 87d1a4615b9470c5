// Stands in for Compose's Shape in a dead upstream container call (only passed on).
package unnamed;

public interface ContainerShape {
}
