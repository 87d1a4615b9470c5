// Stand-in for Jetpack Compose ui-graphics ImageVector: the minified unnamed.va3 (an icon known by name).
package androidx.compose.ui.graphics.vector

typealias ImageVector = unnamed.va3
