// Stand-in for Jetpack Compose ui-text TextStyle (styling is ignored).
package androidx.compose.ui.text

class TextStyle
