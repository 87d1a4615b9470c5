// Stand-in for the crash report list's content, a screen of another build, named only by the bundled
// dispatchers in unnamed/: it draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.LayoutPadding;
import unnamed.SnackbarState;
import unnamed.StateHandle;
import unnamed.TaskScope;

public final class CrashReportListScreenKt {
    public static Unit crashReportListContent(LayoutPadding padding, SnackbarState snackbar, StateHandle first, StateHandle second,
            TaskScope scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
