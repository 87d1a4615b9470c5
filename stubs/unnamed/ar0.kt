// Stand-in for foundation's columnMeasurePolicy (minified name): arrangement and alignment are ignored.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ar0 {
    private val column = cr0("Column")

    @JvmStatic
    fun a(verticalArrangement: Any?, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): cr0 = column
}
