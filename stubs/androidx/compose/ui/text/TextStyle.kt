// Stand-in for Jetpack Compose ui-text TextStyle: the minified unnamed.u47 (styling is ignored).
package androidx.compose.ui.text

typealias TextStyle = unnamed.u47
