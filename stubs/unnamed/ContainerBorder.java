// Stands in for Compose foundation's BorderStroke in a dead upstream container call (only passed on).
package unnamed;

public class ContainerBorder {
}
