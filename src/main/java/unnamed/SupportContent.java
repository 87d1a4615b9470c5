package unnamed;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.ComposableSingletons$SupportSheetKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs the support sheet's message field label (variant 11). The variant is the kind that the
 * ComposableSingletons holder passed when it built its lt0.
 */
public final class SupportContent implements Function2<Object, Object, Object> {
    public final int variant;

    public SupportContent(int i) {
        this.variant = i;
    }

    // Each variant forwards to the holder's public entry point for that body.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            default: // messageLabel
                return ComposableSingletons$SupportSheetKt.a((Composer) composerArg, (Integer) flagsArg);
        }
    }
}
