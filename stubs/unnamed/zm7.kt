// Stand-in for Compose's Velocity value class (minified name): x and y floats packed in a long.
package unnamed

class zm7(@JvmField val a: Long) {
    companion object {
        // the y component
        @JvmStatic
        fun c(packed: Long): Float = qt4.y(packed)
    }
}
