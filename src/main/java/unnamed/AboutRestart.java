package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import io.nekohasekai.sfa.servers.AboutSheetKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the about sheet, stored in the recompose scope: invoke(composer, force) runs
 * the composable again with the arguments it was first called with. The six-argument constructor
 * (variant 0) restarts AboutSheet. The five-argument one has no variant argument: it stands for
 * variant 1 and restarts AboutRow.
 */
public final class AboutRestart implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 fourth;
    public final int changed;
    public final int variant;

    public AboutRestart(ImageVector icon, String title, String summary, Function0 onClick, int changed) {
        this.first = icon;
        this.second = title;
        this.third = summary;
        this.fourth = onClick;
        this.changed = changed;
        this.variant = 1;
    }

    public AboutRestart(String email, Function0 onSupport, Function0 onApps, Function0 onAlwaysOn, int changed, int i) {
        this.first = email;
        this.second = onSupport;
        this.third = onApps;
        this.fourth = onAlwaysOn;
        this.changed = changed;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        switch (this.variant) {
            case 0:
                return AboutSheetKt.restartAboutSheet((String) this.first, (Function0) this.second, (Function0) this.third, this.fourth, this.changed,
                        (Composer) composerArg, (Integer) forceArg);
            default:
                return AboutSheetKt.restartAboutRow((ImageVector) this.first, (String) this.second, (String) this.third, this.fourth, this.changed,
                        (Composer) composerArg, (Integer) forceArg);
        }
    }
}
