package unnamed;

import io.nekohasekai.sfa.servers.AlwaysOnDialogKt;

/**
 * The always-on dialog's dismiss slot (variant 0): the cancel button.
 */
public final class w7 implements cr2 {
    public final int variant;
    public final mq2 onDismiss;

    public w7(int i, mq2 onDismiss) {
        this.variant = i;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        return AlwaysOnDialogKt.invokeDialogContentBody(this.onDismiss, (hw0) composerArg, (Integer) flagsArg);
    }
}
