// Stands in for material3's TopAppBar under its minified name (R8-trimmed), the twin of the readable
// TopAppBar. The title, navigation icon and actions slots and the modifier reach the node; height,
// insets and colors are ignored.
package unnamed

import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object xk {
    @JvmStatic
    fun a(
        title: (Any?, Any?) -> Any?,
        modifier: tf4?,
        navigationIcon: ((Any?, Any?) -> Any?)?,
        actions: ((Any?, Any?, Any?) -> Any?)?,
        expandedHeight: Float,
        windowInsets: Any?,
        colors: Any?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        TopAppBar(
            title = { title.invoke(currentComposer, 0) },
            modifier = modifier as Modifier? ?: Modifier,
            navigationIcon = { navigationIcon?.invoke(currentComposer, 0) },
            actions = { actions?.invoke(this, currentComposer, 0) },
        )
    }
}
