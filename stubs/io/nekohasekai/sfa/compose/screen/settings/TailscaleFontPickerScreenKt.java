// Stand-in for the font picker's content, a screen of another build, named only by the bundled
// dispatchers in unnamed/: it draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.FontPickerState;
import unnamed.LayoutPadding;
import unnamed.StateHandle;

public final class TailscaleFontPickerScreenKt {
    public static Unit fontPickerContent(LayoutPadding padding, StateHandle first, FontPickerState state, StateHandle second,
            StateHandle third, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
