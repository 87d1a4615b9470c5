package unnamed;

import android.content.Context;

import io.nekohasekai.sfa.servers.AboutSheetKt;
import kotlin.jvm.functions.Function0;

/**
 * The about sheet's other-devices row click (variant 0): opens the other-devices page for email.
 */
public final class AboutOtherDevicesClick implements Function0<Object> {
    public final int variant;
    public final Context context;
    public final String email;

    public AboutOtherDevicesClick(int i, Context context, String email) {
        this.variant = i;
        this.context = context;
        this.email = email;
    }

    @Override
    public final Object invoke() {
        return AboutSheetKt.openOtherDevices(this.context, this.email);
    }
}
