package unnamed;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.ComposableSingletons$AccountScreensKt;
import io.nekohasekai.sfa.servers.ComposableSingletons$AlwaysOnDialogKt;
import io.nekohasekai.sfa.servers.ComposableSingletons$AppsSheetKt;
import kotlin.jvm.functions.Function3;

/**
 * Runs one of the row-scope button labels of the account screens (2 to 6), the always-on dialog
 * (7 to 9) and the apps sheet (20), or the apps sheet's list spacer (21), chosen by variant. The
 * variant is the kind that the ComposableSingletons holder passed when it built its lt0. The
 * scope argument is cast per case (ds3 or oy5), to the type the body declares.
 */
public final class AccountScopedContent implements Function3<Object, Object, Object, Object> {
    public final int variant;

    public AccountScopedContent(int i) {
        this.variant = i;
    }

    // Each variant forwards to the holder's public entry point for that body.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 2: // buyOnWebsiteLabel
                return ComposableSingletons$AccountScreensKt.g((oy5) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 3: // buyPlanLabel
                return ComposableSingletons$AccountScreensKt.i((oy5) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 4: // logoutLabel
                return ComposableSingletons$AccountScreensKt.a((oy5) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 5: // useDevicesHereLabel
                return ComposableSingletons$AccountScreensKt.l((oy5) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 6: // cancelLabel
                return ComposableSingletons$AccountScreensKt.h((oy5) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 7: // openLabel
                return ComposableSingletons$AlwaysOnDialogKt.a((oy5) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 8: // cancelLabel
                return ComposableSingletons$AlwaysOnDialogKt.d((oy5) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 9: // addTileLabel
                return ComposableSingletons$AlwaysOnDialogKt.c((oy5) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 20: // doneLabel
                return ComposableSingletons$AppsSheetKt.a((oy5) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            default: // paddedSpacer
                return ComposableSingletons$AppsSheetKt.d((ds3) scopeArg, (Composer) composerArg, (Integer) flagsArg);
        }
    }
}
