// Stand-in for the composable bodies of a dialog of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.tools;

import unnamed.ComposeContext;
import unnamed.li7;

public final class ComposableSingletons$OpenConnectBrowserDialogKt {
    public static li7 confirmContent(ComposeContext composer, int changed) {
        return li7.a;
    }

    public static li7 dismissContent(ComposeContext composer, int changed) {
        return li7.a;
    }
}
