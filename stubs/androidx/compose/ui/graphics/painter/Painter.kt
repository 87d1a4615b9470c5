// Stand-in for Jetpack Compose ui-graphics Painter: the minified unnamed.j15.
package androidx.compose.ui.graphics.painter

typealias Painter = unnamed.j15
