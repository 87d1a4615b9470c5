// Stands in for a layout composable of unused screens (modifier, two arrangements, alignment, and a
// content taking four arguments the layout supplies). It emits nothing and does not run its content.
package unnamed;

import androidx.compose.runtime.Composer;

public final class LayoutComposables {
    private LayoutComposables() {
    }

    public static void arrangedLayout(LayoutModifier modifier, HorizontalArrangement horizontal,
            VerticalArrangement vertical, LayoutAlignment alignment, SlotContent content, Composer composer,
            int changed) {
    }
}
