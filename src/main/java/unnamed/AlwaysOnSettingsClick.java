/*
 * Click callback for the always-on dialog's settings button: invoke takes no arguments and hands
 * the captured context and onDismiss to AlwaysOnDialogKt.invokeOpenSettingsAndDismiss, returning
 * its result.
 */
package unnamed;

import android.content.Context;

import io.nekohasekai.sfa.servers.AlwaysOnDialogKt;
import kotlin.jvm.functions.Function0;

/**
 * The always-on dialog's settings button click (variant 2): opens the VPN settings, then
 * dismisses.
 */
public final class AlwaysOnSettingsClick implements Function0<Object> {
    public final int variant;
    /**
     * Captured here because invoke receives no arguments to take a context from.
     */
    public final Context context;
    public final Function0 onDismiss;

    public AlwaysOnSettingsClick(int i, Context context, Function0 onDismiss) {
        this.variant = i;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        return AlwaysOnDialogKt.invokeOpenSettingsAndDismiss(this.context, this.onDismiss);
    }
}
