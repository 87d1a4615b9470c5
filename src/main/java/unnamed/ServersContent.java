package unnamed;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.ComposableSingletons$ServersScreenKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of the servers screen's two-argument composable bodies (titles, chip and field
 * labels), chosen by variant. The variant is the kind that the ComposableSingletons holder passed
 * when it built its lt0.
 */
public final class ServersContent implements Function2<Object, Object, Object> {
    public final int variant;

    public ServersContent(int i) {
        this.variant = i;
    }

    // Each variant forwards to the holder's public entry point for that body.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 2: // serversTitle
                return ComposableSingletons$ServersScreenKt.b((Composer) composerArg, (Integer) flagsArg);
            case 3: // bypassModeLabel
                return ComposableSingletons$ServersScreenKt.c((Composer) composerArg, (Integer) flagsArg);
            case 4: // globalModeLabel
                return ComposableSingletons$ServersScreenKt.d((Composer) composerArg, (Integer) flagsArg);
            case 5: // deleteTitleBar
                return ComposableSingletons$ServersScreenKt.q((Composer) composerArg, (Integer) flagsArg);
            case 6: // freeTitleLabel
                return ComposableSingletons$ServersScreenKt.h((Composer) composerArg, (Integer) flagsArg);
            case 7: // addLabel
                return ComposableSingletons$ServersScreenKt.a((Composer) composerArg, (Integer) flagsArg);
            case 8: // linkLabel
                return ComposableSingletons$ServersScreenKt.f((Composer) composerArg, (Integer) flagsArg);
            case 9: // nameLabel
                return ComposableSingletons$ServersScreenKt.n((Composer) composerArg, (Integer) flagsArg);
            case 10: // tierFreeLabel
                return ComposableSingletons$ServersScreenKt.j((Composer) composerArg, (Integer) flagsArg);
            case 11: // tierPaidLabel
                return ComposableSingletons$ServersScreenKt.l((Composer) composerArg, (Integer) flagsArg);
            case 12: // freeTitleBar
                return ComposableSingletons$ServersScreenKt.e((Composer) composerArg, (Integer) flagsArg);
            default: // addTitleBar
                return ComposableSingletons$ServersScreenKt.m((Composer) composerArg, (Integer) flagsArg);
        }
    }
}
