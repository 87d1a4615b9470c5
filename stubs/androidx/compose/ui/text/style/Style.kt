// Stand-in for Jetpack Compose ui-text style: TextAlign (the minified unnamed.d07) and TextOverflow, ignored.
package androidx.compose.ui.text.style

typealias TextAlign = unnamed.d07

class TextOverflow private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val Clip = TextOverflow("Clip")
        val Ellipsis = TextOverflow("Ellipsis")
    }
}
