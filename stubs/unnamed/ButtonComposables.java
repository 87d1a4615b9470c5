// Stands in for two composables of unused screens under a readable name: iconButton has the call shape of
// material3's TextButton and hands on to its twin mw4.d; styledText is a text composable that emits
// nothing.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonComposables {
    private ButtonComposables() {
    }

    public static void iconButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, ComposeContextImpl composer, int changed, int defaults) {
        mw4.d(onClick, (tf4) modifier, enabled, shape, colors, elevation, (Function3) content, composer, changed, defaults);
    }

    public static void styledText(TextAppearance appearance, TextContent text, Object first, Object second,
            TextPadding padding, Composer composer, int changed) {
    }
}
