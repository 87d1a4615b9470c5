// Stands in for a composable item content lambda of an unused screen (scope, composer, changed).
package unnamed;

public interface ItemContent {
    void content(ItemScope scope, ComposerState composer, int changed);
}
