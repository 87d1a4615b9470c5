// Stand-in for the STUN test's content, a screen of another build, named only by the bundled
// dispatchers in unnamed/: it draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import unnamed.sn6;
import unnamed.tl4;

public final class STUNTestScreenKt {
    public static Unit renderStunTestContent(boolean flag, tl4 testState, sn6 testResult, MutableState state, ColumnScope scope, Composer composer,
            int changed) {
        return Unit.INSTANCE;
    }
}
