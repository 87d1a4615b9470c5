package unnamed;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.ComposableSingletons$HomeScreenKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of the home screen's two-argument composable bodies (labels, icon headers, the
 * downloading text), chosen by variant. The variant is the kind that the ComposableSingletons
 * holder passed when it built its lt0.
 */
public final class HomeContent implements Function2<Object, Object, Object> {
    public final int variant;

    public HomeContent(int i) {
        this.variant = i;
    }

    // Each variant forwards to the holder's public entry point for that body.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 15: // homeAppNameLabel
                return ComposableSingletons$HomeScreenKt.w((Composer) composerArg, (Integer) flagsArg);
            case 16: // autoLabel
                return ComposableSingletons$HomeScreenKt.q((Composer) composerArg, (Integer) flagsArg);
            case 17: // aboutTitleBar
                return ComposableSingletons$HomeScreenKt.g((Composer) composerArg, (Integer) flagsArg);
            case 18: // autoSummaryLabel
                return ComposableSingletons$HomeScreenKt.e((Composer) composerArg, (Integer) flagsArg);
            case 19: // accountIconHeader
                return ComposableSingletons$HomeScreenKt.o((Composer) composerArg, (Integer) flagsArg);
            case 20: // ownServerLabel
                return ComposableSingletons$HomeScreenKt.s((Composer) composerArg, (Integer) flagsArg);
            case 21: // serverIconHeader
                return ComposableSingletons$HomeScreenKt.y((Composer) composerArg, (Integer) flagsArg);
            case 22: // autoSummaryCaption
                return ComposableSingletons$HomeScreenKt.f((Composer) composerArg, (Integer) flagsArg);
            case 23: // serverLabel
                return ComposableSingletons$HomeScreenKt.v((Composer) composerArg, (Integer) flagsArg);
            case 24: // sectionIconHeader
                return ComposableSingletons$HomeScreenKt.i((Composer) composerArg, (Integer) flagsArg);
            case 25: // emptyPlaceholderTwo
                return ComposableSingletons$HomeScreenKt.p((Composer) composerArg, (Integer) flagsArg);
            case 26: // downloadingText
                return ComposableSingletons$HomeScreenKt.m((Composer) composerArg, (Integer) flagsArg);
            default: // allForeignLabel
                return ComposableSingletons$HomeScreenKt.a((Composer) composerArg, (Integer) flagsArg);
        }
    }
}
