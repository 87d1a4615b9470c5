// Stand-in for Jetpack Compose ui-text style: TextAlign (a value class) and TextOverflow, ignored.
package androidx.compose.ui.text.style

class TextAlign(val value: Int) {
    override fun equals(other: Any?) = other is TextAlign && other.value == value

    override fun hashCode() = value

    override fun toString() = a(value)

    companion object {
        val Center = TextAlign(3)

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

class TextOverflow private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val Clip = TextOverflow("Clip")
        val Ellipsis = TextOverflow("Ellipsis")
    }
}
