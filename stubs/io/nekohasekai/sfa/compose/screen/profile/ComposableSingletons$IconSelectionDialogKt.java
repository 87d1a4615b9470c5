// Stand-in for the composable bodies of a dialog of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.profile;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSingletons$IconSelectionDialogKt {
    public static Unit a(RowScope scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
