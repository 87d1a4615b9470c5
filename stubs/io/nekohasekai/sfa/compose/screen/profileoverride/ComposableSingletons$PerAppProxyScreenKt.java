// Stand-in for the composable bodies of a screen of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.profileoverride;

import unnamed.ComposeContext;
import unnamed.li7;

public final class ComposableSingletons$PerAppProxyScreenKt {
    public static li7 titleContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 navigationIconContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 searchIconContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 menuIconContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 selectAllContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 deselectAllContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 invertSelectionContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 importContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 exportContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 scanContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 proxyModeContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 bypassModeContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 hideSystemContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 sortContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 emptyContent(ComposeContext composer, int changed) {
        return li7.a;
    }
}
