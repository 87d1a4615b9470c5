package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.ComposableSingletons$ServersScreenKt;
import kotlin.jvm.functions.Function3;

/**
 * Runs one of the servers screen's dialog button labels, chosen by variant. The variant is the
 * kind that the ComposableSingletons holder passed when it built its lt0. The scope argument is
 * cast to RowScope, the type the bodies declare.
 */
public final class ServersDialogScopedContent implements Function3<Object, Object, Object, Object> {
    public final int variant;

    public ServersDialogScopedContent(int i) {
        this.variant = i;
    }

    // Each variant forwards to the holder's public entry point for that body.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 27: // confirmButton
                return ComposableSingletons$ServersScreenKt.k((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 28: // freeSaveButton
                return ComposableSingletons$ServersScreenKt.i((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            default: // cancelAction
                return ComposableSingletons$ServersScreenKt.p((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
        }
    }
}
