// Stand-in for Jetpack Compose's DrawScope: a Canvas runs its draw block against a fixed size and counts the shapes drawn.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

class DrawScope(val size: Size) {
    var shapes = 0
        private set

    fun drawRoundRect(color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius) {
        shapes++
    }
}
