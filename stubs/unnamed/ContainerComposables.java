// Stands in for a container composable of unused screens (colors, modifier, shape, border, content;
// Surface-like). Styling is ignored: it composes its content.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContainerComposables {
    private ContainerComposables() {
    }

    public static void container(ContainerColors colors, ContainerModifier modifier, ContainerShape shape,
            ContainerBorder border, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
