// Stands in for a composable lambda with four arguments (plus composer and changed flags).
package unnamed;

import androidx.compose.runtime.Composer;

public interface SlotContent {
    void render(Object first, Object second, Object third, Object fourth, Composer composer, int changed);
}
