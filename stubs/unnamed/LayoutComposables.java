// Stands in for a layout composable of dead upstream screens (modifier, two arrangements, alignment, and a
// content taking four arguments the layout supplies). What it passes its content is not known, so it
// emits nothing.
package unnamed;

public final class LayoutComposables {
    private LayoutComposables() {
    }

    public static void arrangedLayout(LayoutModifier modifier, HorizontalArrangement horizontal,
            VerticalArrangement vertical, LayoutAlignment alignment, SlotContent content, ComposeContext composer,
            int changed) {
    }
}
