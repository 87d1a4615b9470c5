// Stand-in for the file inbox's content, a screen of another build, named only by the bundled
// dispatchers in unnamed/: it draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.tools;

import unnamed.ComposerHandle;
import unnamed.LayoutPadding;
import unnamed.SnackbarState;
import unnamed.StateHandle;
import unnamed.li7;

public final class TaildropInboxScreenKt {
    public static li7 taildropInboxContent(LayoutPadding padding, SnackbarState snackbar, StateHandle state,
            TaildropViewModel viewModel, String text, ComposerHandle composer, int changed) {
        return li7.a;
    }
}
