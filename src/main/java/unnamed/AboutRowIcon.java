package unnamed;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.AboutSheetKt;
import kotlin.jvm.functions.Function2;

/**
 * The leading icon slot of an about row (variant 0).
 */
public final class AboutRowIcon implements Function2<Object, Object, Object> {
    public final va3 icon;
    public final int variant;

    public AboutRowIcon(va3 icon, int i) {
        this.icon = icon;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        return AboutSheetKt.aboutRowIcon(this.icon, (Composer) composerArg, (Integer) flagsArg);
    }
}
