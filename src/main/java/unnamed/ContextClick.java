package unnamed;

import android.content.Context;

import io.nekohasekai.sfa.servers.AboutSheetKt;
import io.nekohasekai.sfa.servers.AlwaysOnDialogKt;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers that need only a context, chosen by variant: the about sheet's website (0),
 * privacy (1) and source-request (2) rows, and the always-on dialog's add-tile button (3).
 */
public final class ContextClick implements Function0<Object> {
    public final Context context;
    public final int variant;

    public ContextClick(Context context, int i) {
        this.context = context;
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AboutSheetKt.openWebsite(this.context);
            case 1:
                return AboutSheetKt.openPrivacy(this.context);
            case 2:
                return AboutSheetKt.mailSourceRequest(this.context);
            default:
                return AlwaysOnDialogKt.invokeAddTileClick(this.context);
        }
    }
}
