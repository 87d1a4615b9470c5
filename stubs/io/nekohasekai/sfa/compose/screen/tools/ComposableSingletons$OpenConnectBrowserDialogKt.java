// Stand-in for the composable bodies of a dialog of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import unnamed.ComposeContext;

public final class ComposableSingletons$OpenConnectBrowserDialogKt {
    public static Unit confirmContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit dismissContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }
}
