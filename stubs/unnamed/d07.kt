// Stand-in for Compose's TextAlign value class (minified name; readable TextAlign is a typealias).
package unnamed

class d07(val value: Int) {
    override fun equals(other: Any?) = other is d07 && other.value == value

    override fun hashCode() = value

    override fun toString() = a(value)

    companion object {
        val Center = d07(3)

        // toString of a TextAlign value
        @JvmStatic
        fun a(value: Int): String = when (value) {
            1 -> "Left"
            2 -> "Right"
            3 -> "Center"
            4 -> "Justify"
            5 -> "Start"
            6 -> "End"
            Int.MIN_VALUE -> "Unspecified"
            else -> "Invalid"
        }
    }
}
