// Stand-in for the composable bodies of a screen of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.tools;

import unnamed.ComposeContext;
import unnamed.li7;

public final class ComposableSingletons$OpenVPNEndpointScreenKt {
    public static li7 titleContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 navigationIconContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 actionIconContent(ComposeContext composer, int changed) {
        return li7.a;
    }
}
