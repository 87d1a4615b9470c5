// Stands in for the colors of a dead upstream container call (only passed on).
package unnamed;

public class ContainerColors {
}
