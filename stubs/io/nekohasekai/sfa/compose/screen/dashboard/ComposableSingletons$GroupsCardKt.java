// Stand-in for the composable bodies of a dashboard card of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSingletons$GroupsCardKt {
    public static Unit d(LazyItemScope scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
