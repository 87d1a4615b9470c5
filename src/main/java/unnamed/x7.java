package unnamed;

import io.nekohasekai.sfa.servers.AlwaysOnDialogKt;

/**
 * The always-on dialog's restart lambda (variant 0), stored in its recompose scope:
 * invoke(composer, force) runs AlwaysOnDialog again with the first call's onDismiss and changed.
 */
public final class x7 implements cr2 {
    public final int changed;
    public final int variant;
    public final mq2 onDismiss;

    public x7(int changed, int i, mq2 onDismiss) {
        this.changed = changed;
        this.variant = i;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        return AlwaysOnDialogKt.invokeAlwaysOnDialogWithStateBody(this.onDismiss, this.changed, (hw0) composerArg, (Integer) forceArg);
    }
}
