// Stands in for Compose foundation's BorderStroke in an unused container call (only passed on).
package unnamed;

public class ContainerBorder {
}
