// Stands in for material3's TextButton under its minified name (R8-trimmed), the twin of the readable
// TextButton. onClick, enabled (true where the defaults mask says so), the modifier and the RowScope
// content reach the node; shape, colors and elevation are ignored.
package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object mw4 {
    @JvmStatic
    fun d(
        onClick: () -> Any?,
        modifier: tf4?,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        elevation: Any?,
        content: (Any?, Any?, Any?) -> Any?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        TextButton(
            onClick = { onClick.invoke() },
            modifier = modifier as Modifier? ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
        ) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
