// Stands in for a composable of an unused screen (screen(state)); it emits nothing.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ScreenComposables {
    private ScreenComposables() {
    }

    public static void screen(ScreenState state, Composer composer, int changed) {
    }
}
