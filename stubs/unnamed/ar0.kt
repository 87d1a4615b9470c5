// Stand-in for foundation's columnMeasurePolicy (minified name): arrangement and alignment are ignored.
package unnamed

import androidx.compose.runtime.Composer

object ar0 {
    private val column = cr0("Column")

    @JvmStatic
    fun a(verticalArrangement: Any?, horizontalAlignment: oz, composer: Composer, changed: Int): cr0 = column
}
