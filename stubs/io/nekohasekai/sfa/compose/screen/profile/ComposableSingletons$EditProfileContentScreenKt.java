// Stand-in for the composable bodies of a screen of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.profile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.oy5;

public final class ComposableSingletons$EditProfileContentScreenKt {
    public static Unit a(oy5 scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit h(oy5 scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit i(oy5 scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit k(oy5 scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit p(oy5 scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit t(oy5 scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
