/*
 * Holds the context and dismiss callback that the always-on dialog's confirm slot needs, and on
 * each invoke passes them, with the composer and flags it receives, to
 * AlwaysOnDialogKt.invokeSettingsButtonBody.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.AlwaysOnDialogKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The always-on dialog's confirm slot (variant 0): the button that opens the VPN settings.
 */
public final class AlwaysOnConfirmButton implements Function2<Object, Object, Object> {
    public final int variant;
    public final Context context;
    public final Function0 onDismiss;

    public AlwaysOnConfirmButton(int i, Context context, Function0 onDismiss) {
        this.variant = i;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Both casts throw ClassCastException if the caller passes anything but a Composer and an
        // Integer.
        return AlwaysOnDialogKt.invokeSettingsButtonBody(this.context, this.onDismiss, (Composer) composerArg, (Integer) flagsArg);
    }
}
