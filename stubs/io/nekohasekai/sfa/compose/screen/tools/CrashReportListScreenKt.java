// Stand-in for the crash report list's content, a screen of another build, named only by the bundled
// dispatchers in unnamed/: it draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.tools;

import unnamed.ComposerHandle;
import unnamed.LayoutPadding;
import unnamed.SnackbarState;
import unnamed.StateHandle;
import unnamed.TaskScope;
import unnamed.li7;

public final class CrashReportListScreenKt {
    public static li7 crashReportListContent(LayoutPadding padding, SnackbarState snackbar, StateHandle first, StateHandle second,
            TaskScope scope, ComposerHandle composer, int changed) {
        return li7.a;
    }
}
