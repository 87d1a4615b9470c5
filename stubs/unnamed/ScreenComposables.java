// Stands in for a composable of a dead upstream screen (screen(state)); its body is not in the tree, so it
// emits nothing.
package unnamed;

public final class ScreenComposables {
    private ScreenComposables() {
    }

    public static void screen(ScreenState state, ComposeContext composer, int changed) {
    }
}
