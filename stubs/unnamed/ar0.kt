// Stand-in for foundation's columnMeasurePolicy (minified name): arrangement and alignment are ignored.
package unnamed

object ar0 {
    private val column = cr0("Column")

    @JvmStatic
    fun a(verticalArrangement: Any?, horizontalAlignment: oz, composer: hw0, changed: Int): cr0 = column
}
