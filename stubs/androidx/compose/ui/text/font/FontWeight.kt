// Stand-in for Jetpack Compose ui-text FontWeight (a Text node records bold).
package androidx.compose.ui.text.font

data class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
        val Bold = FontWeight(700)
    }
}
