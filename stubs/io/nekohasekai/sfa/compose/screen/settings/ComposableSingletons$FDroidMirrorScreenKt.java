// Stand-in for the composable bodies of a screen of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.oy5;

public final class ComposableSingletons$FDroidMirrorScreenKt {
    public static Unit h(oy5 scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
