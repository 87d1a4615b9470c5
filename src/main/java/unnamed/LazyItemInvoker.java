/*
 * Adapts a stored painter, tag, tf4 value, duration and flags into a composer callback that
 * forwards all of them to g83.b.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemInvoker implements Function2<Object, Object, Object> {
    public final Painter host;
    public final String tag;
    public final tf4 modifierState;
    public final long duration;
    public final int flags;

    public LazyItemInvoker(Painter host, String tag, tf4 modifierState, long duration, int flags) {
        this.host = host;
        this.tag = tag;
        this.modifierState = modifierState;
        this.duration = duration;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The second argument is never read; the changed value comes from flags with bit 0 set,
        // passed through nn5.W.
        int changed = nn5.W(flags | 1);

        g83.b(host, tag, modifierState, duration, composer, changed);

        return Unit.INSTANCE;
    }
}
