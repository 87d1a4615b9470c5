package unnamed;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.AboutSheetKt;
import kotlin.jvm.functions.Function2;

/**
 * The text slots of an about row, chosen by variant: the supporting summary (0) and the headline
 * title (1).
 */
public final class AboutRowText implements Function2<Object, Object, Object> {
    public final String text;
    public final int variant;

    public AboutRowText(String text, int i) {
        this.text = text;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                return AboutSheetKt.aboutRowSummary(this.text, (Composer) composerArg, (Integer) flagsArg);
            default:
                return AboutSheetKt.aboutRowHeading(this.text, (Composer) composerArg, (Integer) flagsArg);
        }
    }
}
