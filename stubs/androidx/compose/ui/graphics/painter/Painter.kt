// Stand-in for Jetpack Compose ui-graphics Painter.
package androidx.compose.ui.graphics.painter

abstract class Painter
