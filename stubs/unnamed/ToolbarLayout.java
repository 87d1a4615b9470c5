// Stands in for a toolbar composable of an unused screen that takes five slot contents: it composes the
// five slots in order.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ToolbarLayout {
    private ToolbarLayout() {
    }

    public static void searchToolbar(Function2 searchIcon, Function2 searchPlaceholder,
            Function2 searchField, Function2 autoScrollButton, Function2 clearLogsButton,
            Composer composer, int changed) {
        searchIcon.invoke(composer, 0);
        searchPlaceholder.invoke(composer, 0);
        searchField.invoke(composer, 0);
        autoScrollButton.invoke(composer, 0);
        clearLogsButton.invoke(composer, 0);
    }
}
