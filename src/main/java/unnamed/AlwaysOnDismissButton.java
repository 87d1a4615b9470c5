/*
 * Fills the always-on dialog's dismiss slot: each invoke forwards the stored onDismiss, with the
 * composer and flags it receives, to AlwaysOnDialogKt.invokeDialogContentBody.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.AlwaysOnDialogKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The always-on dialog's dismiss slot (variant 0): the cancel button.
 */
public final class AlwaysOnDismissButton implements Function2<Object, Object, Object> {
    public final int variant;
    public final Function0 onDismiss;

    public AlwaysOnDismissButton(int i, Function0 onDismiss) {
        this.variant = i;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Returns whatever that body returns; the casts throw ClassCastException for a
        // non-Composer or non-Integer argument.
        return AlwaysOnDialogKt.invokeDialogContentBody(this.onDismiss, (Composer) composerArg, (Integer) flagsArg);
    }
}
