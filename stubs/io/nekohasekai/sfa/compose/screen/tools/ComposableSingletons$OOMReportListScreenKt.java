// Stand-in for the composable bodies of a screen of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSingletons$OOMReportListScreenKt {
    public static Unit titleContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit navigationIconContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit actionIconContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit emptyContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit itemIconContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
