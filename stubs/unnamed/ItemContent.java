// Stands in for a composable item content lambda of a dead upstream screen (scope, composer, changed).
package unnamed;

public interface ItemContent {
    void content(ItemScope scope, ComposerState composer, int changed);
}
