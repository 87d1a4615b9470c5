// Stand-in for the composable bodies of a screen of another build, named only by the bundled
// dispatchers in unnamed/: each draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.profile;

import unnamed.hw0;
import unnamed.li7;
import unnamed.oy5;

public final class ComposableSingletons$EditProfileContentScreenKt {
    public static li7 a(oy5 scope, hw0 composer, int changed) {
        return li7.a;
    }

    public static li7 h(oy5 scope, hw0 composer, int changed) {
        return li7.a;
    }

    public static li7 i(oy5 scope, hw0 composer, int changed) {
        return li7.a;
    }

    public static li7 k(oy5 scope, hw0 composer, int changed) {
        return li7.a;
    }

    public static li7 p(oy5 scope, hw0 composer, int changed) {
        return li7.a;
    }

    public static li7 t(oy5 scope, hw0 composer, int changed) {
        return li7.a;
    }
}
