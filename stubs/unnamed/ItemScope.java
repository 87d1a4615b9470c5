// Stands in for the receiver scope of an item content lambda of a dead upstream screen (only passed on).
package unnamed;

public interface ItemScope {
}
