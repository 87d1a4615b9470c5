package unnamed;

import android.content.Context;

import io.nekohasekai.sfa.servers.AboutSheetKt;
import kotlin.jvm.functions.Function0;

/**
 * The about sheet's support row click (variant 0): the caller's onSupport, or a mail to support.
 */
public final class AboutSupportClick implements Function0<Object> {
    public final Function0 onSupport;
    public final Context context;
    public final String email;
    public final int variant;

    public AboutSupportClick(Function0 onSupport, Context context, String email, int i) {
        this.onSupport = onSupport;
        this.context = context;
        this.email = email;
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        return AboutSheetKt.contactSupport(this.onSupport, this.context, this.email);
    }
}
