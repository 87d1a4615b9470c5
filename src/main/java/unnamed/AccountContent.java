package unnamed;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.ComposableSingletons$AccountScreensKt;
import io.nekohasekai.sfa.servers.ComposableSingletons$AlwaysOnDialogKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of the two-argument composable bodies of the account screens (field labels, titles,
 * the app bar; 15 to 22) and the always-on dialog's title (23), chosen by variant. The variant is
 * the kind that the ComposableSingletons holder passed when it built its lt0.
 */
public final class AccountContent implements Function2<Object, Object, Object> {
    public final int variant;

    public AccountContent(int i) {
        this.variant = i;
    }

    // Each variant forwards to the holder's public entry point for that body.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 15: // emailLabel
                return ComposableSingletons$AccountScreensKt.f((Composer) composerArg, (Integer) flagsArg);
            case 16: // passwordAgainLabel
                return ComposableSingletons$AccountScreensKt.b((Composer) composerArg, (Integer) flagsArg);
            case 17: // appNameLabel
                return ComposableSingletons$AccountScreensKt.j((Composer) composerArg, (Integer) flagsArg);
            case 18: // appNameContainer
                return ComposableSingletons$AccountScreensKt.c((Composer) composerArg, (Integer) flagsArg);
            case 19: // shortPasswordLabel
                return ComposableSingletons$AccountScreensKt.d((Composer) composerArg, (Integer) flagsArg);
            case 20: // passwordLabel
                return ComposableSingletons$AccountScreensKt.e((Composer) composerArg, (Integer) flagsArg);
            case 21: // devicesFullTitle
                return ComposableSingletons$AccountScreensKt.k((Composer) composerArg, (Integer) flagsArg);
            case 22: // passwordMismatchLabel
                return ComposableSingletons$AccountScreensKt.m((Composer) composerArg, (Integer) flagsArg);
            default: // titleLabel
                return ComposableSingletons$AlwaysOnDialogKt.b((Composer) composerArg, (Integer) flagsArg);
        }
    }
}
