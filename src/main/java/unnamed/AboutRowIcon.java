/*
 * Wraps one row's icon as a Compose slot lambda: each invoke passes the stored icon, with the
 * composer and flags it is given, to AboutSheetKt.aboutRowIcon and returns its result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import io.nekohasekai.sfa.servers.AboutSheetKt;
import kotlin.jvm.functions.Function2;

/**
 * The leading icon slot of an about row (variant 0).
 */
public final class AboutRowIcon implements Function2<Object, Object, Object> {
    public final ImageVector icon;
    public final int variant;

    public AboutRowIcon(ImageVector icon, int i) {
        this.icon = icon;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The casts throw ClassCastException unless called with a Composer and an Integer.
        return AboutSheetKt.aboutRowIcon(this.icon, (Composer) composerArg, (Integer) flagsArg);
    }
}
