// Stand-in for the composable bodies of an upstream screen that this slice of the app does not
// contain. Only the dead unnamed/ dispatchers name them: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.settings;

import unnamed.hw0;
import unnamed.li7;
import unnamed.oy5;

public final class ComposableSingletons$FDroidMirrorScreenKt {
    public static li7 h(oy5 scope, hw0 composer, int changed) {
        return li7.a;
    }
}
