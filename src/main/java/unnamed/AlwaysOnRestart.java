package unnamed;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.AlwaysOnDialogKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The always-on dialog's restart lambda (variant 0), stored in its recompose scope:
 * invoke(composer, force) runs AlwaysOnDialog again with the first call's onDismiss and changed.
 */
public final class AlwaysOnRestart implements Function2<Object, Object, Object> {
    public final int changed;
    public final int variant;
    public final Function0 onDismiss;

    public AlwaysOnRestart(int changed, int i, Function0 onDismiss) {
        this.changed = changed;
        this.variant = i;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        return AlwaysOnDialogKt.invokeAlwaysOnDialogWithStateBody(this.onDismiss, this.changed, (Composer) composerArg, (Integer) forceArg);
    }
}
