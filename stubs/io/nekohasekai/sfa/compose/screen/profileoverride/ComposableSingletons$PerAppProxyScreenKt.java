// Stand-in for the composable bodies of a screen of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.profileoverride;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSingletons$PerAppProxyScreenKt {
    public static Unit titleContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit navigationIconContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit searchIconContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit menuIconContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit selectAllContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit deselectAllContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit invertSelectionContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit importContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit exportContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit scanContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit proxyModeContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit bypassModeContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit hideSystemContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit sortContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit emptyContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
