package unnamed;

import android.content.Context;

import io.nekohasekai.sfa.servers.AlwaysOnDialogKt;

/**
 * The always-on dialog's settings button click (variant 2): opens the VPN settings, then
 * dismisses.
 */
public final class n2 implements mq2 {
    public final int variant;
    public final Context context;
    public final mq2 onDismiss;

    public n2(int i, Context context, mq2 onDismiss) {
        this.variant = i;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        return AlwaysOnDialogKt.invokeOpenSettingsAndDismiss(this.context, this.onDismiss);
    }
}
