// Stand-in for the file inbox's content of an upstream screen that this slice of the app does not
// contain. Only the dead unnamed/ dispatchers name it: it draws nothing and returns Unit.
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
