// Stands in for a composable of an unused screen (screen(state)); it emits nothing.
package unnamed;

public final class ScreenComposables {
    private ScreenComposables() {
    }

    public static void screen(ScreenState state, ComposeContext composer, int changed) {
    }
}
