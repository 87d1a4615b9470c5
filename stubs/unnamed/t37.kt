// Stands in for material3's Text(String, ...) under its minified name (R8-trimmed parameter list): the
// twin of the readable Text. The text and the modifier reach the node; styling is ignored.
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

object t37 {
    @JvmStatic
    fun b(
        text: String,
        modifier: tf4?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        Text(text, modifier = modifier as Modifier? ?: Modifier)
    }
}
