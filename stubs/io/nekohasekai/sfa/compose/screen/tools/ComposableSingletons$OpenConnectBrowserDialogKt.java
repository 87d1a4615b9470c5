// Stand-in for the composable bodies of a dialog of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSingletons$OpenConnectBrowserDialogKt {
    public static Unit confirmContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit dismissContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
