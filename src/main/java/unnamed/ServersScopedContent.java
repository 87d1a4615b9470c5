package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.ComposableSingletons$ServersScreenKt;
import io.nekohasekai.sfa.servers.ComposableSingletons$SupportSheetKt;
import kotlin.jvm.functions.Function3;

/**
 * Runs one of the row-scope button labels of the servers screen (0, 1) and the support sheet (8,
 * 9), chosen by variant. The variant is the kind that the ComposableSingletons holder passed when
 * it built its lt0. The scope argument is cast to RowScope, the type the bodies declare.
 */
public final class ServersScopedContent implements Function3<Object, Object, Object, Object> {
    public final int variant;

    public ServersScopedContent(int i) {
        this.variant = i;
    }

    // Each variant forwards to the holder's public entry point for that body.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: // addButton
                return ComposableSingletons$ServersScreenKt.g((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 1: // cancelActionButton
                return ComposableSingletons$ServersScreenKt.o((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 8: // closeButton
                return ComposableSingletons$SupportSheetKt.b((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            default: // emailSupportLabel
                return ComposableSingletons$SupportSheetKt.c((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
        }
    }
}
