package unnamed;

import io.nekohasekai.sfa.servers.ComposableSingletons$HomeScreenKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of the home screen's two-argument composable bodies (labels, icon headers, the
 * downloading text), chosen by variant. The variant is the kind that the ComposableSingletons
 * holder passed when it built its lt0.
 */
public final class bu0 implements Function2<Object, Object, Object> {
    public final int variant;

    public bu0(int i) {
        this.variant = i;
    }

    // Each variant forwards to the holder's public entry point for that body.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 15: // homeAppNameLabel
                return ComposableSingletons$HomeScreenKt.w((hw0) composerArg, (Integer) flagsArg);
            case 16: // autoLabel
                return ComposableSingletons$HomeScreenKt.q((hw0) composerArg, (Integer) flagsArg);
            case 17: // aboutTitleBar
                return ComposableSingletons$HomeScreenKt.g((hw0) composerArg, (Integer) flagsArg);
            case 18: // autoSummaryLabel
                return ComposableSingletons$HomeScreenKt.e((hw0) composerArg, (Integer) flagsArg);
            case 19: // accountIconHeader
                return ComposableSingletons$HomeScreenKt.o((hw0) composerArg, (Integer) flagsArg);
            case 20: // ownServerLabel
                return ComposableSingletons$HomeScreenKt.s((hw0) composerArg, (Integer) flagsArg);
            case 21: // serverIconHeader
                return ComposableSingletons$HomeScreenKt.y((hw0) composerArg, (Integer) flagsArg);
            case 22: // autoSummaryCaption
                return ComposableSingletons$HomeScreenKt.f((hw0) composerArg, (Integer) flagsArg);
            case 23: // serverLabel
                return ComposableSingletons$HomeScreenKt.v((hw0) composerArg, (Integer) flagsArg);
            case 24: // sectionIconHeader
                return ComposableSingletons$HomeScreenKt.i((hw0) composerArg, (Integer) flagsArg);
            case 25: // emptyPlaceholderTwo
                return ComposableSingletons$HomeScreenKt.p((hw0) composerArg, (Integer) flagsArg);
            case 26: // downloadingText
                return ComposableSingletons$HomeScreenKt.m((hw0) composerArg, (Integer) flagsArg);
            default: // allForeignLabel
                return ComposableSingletons$HomeScreenKt.a((hw0) composerArg, (Integer) flagsArg);
        }
    }
}
