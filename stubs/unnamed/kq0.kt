// Stands in for Compose's Color constants under their minified name: j = Color.Transparent as its packed
// long value.
package unnamed

import androidx.compose.ui.graphics.Color

object kq0 {
    @JvmField
    val j: Long = Color.Transparent.value
}
