// Stands in for members merged under one minified name: a = material3's ListItem (R8-trimmed: headline,
// modifier, overline, supporting, leading, trailing, colors), the twin of the readable ListItem, whose
// slots and modifier reach the node (colors are ignored); H = packing two ints into one long
// (IntOffset / TextRange style).
package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object fd3 {
    @JvmStatic
    fun a(
        headline: (Any?, Any?) -> Any?,
        modifier: tf4?,
        overline: ((Any?, Any?) -> Any?)?,
        supporting: ((Any?, Any?) -> Any?)?,
        leading: ((Any?, Any?) -> Any?)?,
        trailing: ((Any?, Any?) -> Any?)?,
        colors: ListItemColors?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        ListItem(
            headlineContent = { headline.invoke(currentComposer, 0) },
            modifier = modifier as Modifier? ?: Modifier,
            overlineContent = overline?.let { { it.invoke(currentComposer, 0) } },
            supportingContent = supporting?.let { { it.invoke(currentComposer, 0) } },
            leadingContent = leading?.let { { it.invoke(currentComposer, 0) } },
            trailingContent = trailing?.let { { it.invoke(currentComposer, 0) } },
        )
    }

    @JvmStatic
    fun H(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}
