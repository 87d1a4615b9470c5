// Stand-in for the file inbox's content, a screen of another build, named only by the bundled
// dispatchers in unnamed/: it draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.LayoutPadding;
import unnamed.SnackbarState;
import unnamed.StateHandle;

public final class TaildropInboxScreenKt {
    public static Unit taildropInboxContent(LayoutPadding padding, SnackbarState snackbar, StateHandle state,
            TaildropViewModel viewModel, String text, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
