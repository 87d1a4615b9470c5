// Stand-in for the composable bodies of a dashboard card of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ds3;

public final class ComposableSingletons$GroupsCardKt {
    public static Unit d(ds3 scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
