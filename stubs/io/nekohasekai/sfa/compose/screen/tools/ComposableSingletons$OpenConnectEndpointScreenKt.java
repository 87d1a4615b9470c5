// Stand-in for the composable bodies of an upstream screen that this slice of the app does not
// contain. Only the dead unnamed/ dispatchers name them: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.tools;

import unnamed.ComposeContext;
import unnamed.li7;

public final class ComposableSingletons$OpenConnectEndpointScreenKt {
    public static li7 titleContent(ComposeContext composer, int changed) {
        return li7.a;
    }
}
