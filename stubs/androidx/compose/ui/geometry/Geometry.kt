// Stand-in for Jetpack Compose ui-geometry: Offset, Size, CornerRadius as plain float pairs.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float)

data class Size(val width: Float, val height: Float)

data class CornerRadius(val x: Float, val y: Float = x)
