// Stands in for the receiver scope of an item content lambda of an unused screen (only passed on).
package unnamed;

public interface ItemScope {
}
