// Stand-in for the font picker's content, a screen of another build, named only by the bundled
// dispatchers in unnamed/: it draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.settings;

import unnamed.ComposerHandle;
import unnamed.FontPickerState;
import unnamed.LayoutPadding;
import unnamed.StateHandle;
import unnamed.li7;

public final class TailscaleFontPickerScreenKt {
    public static li7 fontPickerContent(LayoutPadding padding, StateHandle first, FontPickerState state, StateHandle second,
            StateHandle third, ComposerHandle composer, int changed) {
        return li7.a;
    }
}
