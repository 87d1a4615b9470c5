// Stand-in for the composable bodies of a screen of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.profileoverride;

import kotlin.Unit;
import unnamed.ComposeContext;

public final class ComposableSingletons$PerAppProxyScreenKt {
    public static Unit titleContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit navigationIconContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit searchIconContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit menuIconContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit selectAllContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit deselectAllContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit invertSelectionContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit importContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit exportContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit scanContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit proxyModeContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit bypassModeContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit hideSystemContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit sortContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit emptyContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }
}
