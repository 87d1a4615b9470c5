// Stand-in for the composable bodies of a screen of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.profile;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSingletons$EditProfileContentScreenKt {
    public static Unit a(RowScope scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit h(RowScope scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit i(RowScope scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit k(RowScope scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit p(RowScope scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit t(RowScope scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
