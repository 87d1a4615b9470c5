// Stands in for a composable wrapper of one content lambda (a provider/theme-style wrapper): it composes
// its content. a is a constant that is only read.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class h7 {
    public static final a15 a = new a15();

    private h7() {
    }

    public static void b(Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
