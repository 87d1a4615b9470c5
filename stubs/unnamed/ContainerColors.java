// Stands in for the colors of an unused container call (only passed on).
package unnamed;

public class ContainerColors {
}
