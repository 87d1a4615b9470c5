// Stands in for a toolbar composable of an unused screen that takes five slot contents: it composes the
// five slots in order.
package unnamed;

public final class ToolbarLayout {
    private ToolbarLayout() {
    }

    public static void searchToolbar(TwoArgFunction searchIcon, TwoArgFunction searchPlaceholder,
            ComposableBlock searchField, TwoArgFunction autoScrollButton, TwoArgFunction clearLogsButton,
            ComposerHandle composer, int changed) {
        searchIcon.invoke(composer, 0);
        searchPlaceholder.invoke(composer, 0);
        searchField.invoke(composer, 0);
        autoScrollButton.invoke(composer, 0);
        clearLogsButton.invoke(composer, 0);
    }
}
