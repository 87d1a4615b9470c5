package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.ComposableSingletons$AccountScreensKt;
import io.nekohasekai.sfa.servers.ComposableSingletons$AlwaysOnDialogKt;
import io.nekohasekai.sfa.servers.ComposableSingletons$AppsSheetKt;
import kotlin.jvm.functions.Function3;

/**
 * Runs one of the row-scope button labels of the account screens (2 to 6), the always-on dialog
 * (7 to 9) and the apps sheet (20), or the apps sheet's list spacer (21), chosen by variant. The
 * variant is the kind that the ComposableSingletons holder passed when it built its lt0. The
 * scope argument is cast per case (LazyItemScope or RowScope), to the type the body declares.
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
                return ComposableSingletons$AccountScreensKt.g((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 3: // buyPlanLabel
                return ComposableSingletons$AccountScreensKt.i((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 4: // logoutLabel
                return ComposableSingletons$AccountScreensKt.a((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 5: // useDevicesHereLabel
                return ComposableSingletons$AccountScreensKt.l((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 6: // cancelLabel
                return ComposableSingletons$AccountScreensKt.h((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 7: // openLabel
                return ComposableSingletons$AlwaysOnDialogKt.a((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 8: // cancelLabel
                return ComposableSingletons$AlwaysOnDialogKt.d((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 9: // addTileLabel
                return ComposableSingletons$AlwaysOnDialogKt.c((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 20: // doneLabel
                return ComposableSingletons$AppsSheetKt.a((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            default: // paddedSpacer
                return ComposableSingletons$AppsSheetKt.d((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
        }
    }
}
