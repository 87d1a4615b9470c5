package unnamed;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.ComposableSingletons$AppsSheetKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of the apps sheet's two-argument composable bodies (search label, empty placeholder),
 * chosen by variant. The variant is the kind that the ComposableSingletons holder passed when it
 * built its lt0.
 */
public final class AppsSheetContent implements Function2<Object, Object, Object> {
    public final int variant;

    public AppsSheetContent(int i) {
        this.variant = i;
    }

    // Each variant forwards to the holder's public entry point for that body.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 1: // searchLabel
                return ComposableSingletons$AppsSheetKt.b((Composer) composerArg, (Integer) flagsArg);
            default: // emptyPlaceholder
                return ComposableSingletons$AppsSheetKt.c((Composer) composerArg, (Integer) flagsArg);
        }
    }
}
