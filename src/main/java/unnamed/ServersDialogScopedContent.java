package unnamed;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.ComposableSingletons$ServersScreenKt;
import kotlin.jvm.functions.Function3;

/**
 * Runs one of the servers screen's dialog button labels, chosen by variant. The variant is the
 * kind that the ComposableSingletons holder passed when it built its lt0. The scope argument is
 * cast to oy5, the type the bodies declare.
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
                return ComposableSingletons$ServersScreenKt.k((oy5) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 28: // freeSaveButton
                return ComposableSingletons$ServersScreenKt.i((oy5) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            default: // cancelAction
                return ComposableSingletons$ServersScreenKt.p((oy5) scopeArg, (Composer) composerArg, (Integer) flagsArg);
        }
    }
}
