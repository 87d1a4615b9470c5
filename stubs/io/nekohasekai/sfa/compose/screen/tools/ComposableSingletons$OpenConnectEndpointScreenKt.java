// Stand-in for the composable bodies of a screen of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import unnamed.ComposeContext;

public final class ComposableSingletons$OpenConnectEndpointScreenKt {
    public static Unit titleContent(ComposeContext composer, int changed) {
        return Unit.INSTANCE;
    }
}
