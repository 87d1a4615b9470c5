// Stand-in for Jetpack Compose foundation: Canvas, Image, clickable, background and scrolling (scrolling is accepted and ignored).
package androidx.compose.foundation

import androidx.compose.runtime.remember
import androidx.compose.standin.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The modifier element that keeps a click callback (the only element the node recorder reads). */
class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : Modifier

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, onClick)

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this

class ScrollState(val value: Int)

fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this

/** Runs onDraw once per pass against a nominal 1000 x 400 size and records how many shapes it drew. */
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    val scope = DrawScope(Size(1000f, 400f))
    scope.onDraw()
    emitNode("Canvas", modifier, { info = "shapes=${scope.shapes}" })
}

fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier) {
    emitNode("Image", modifier, { description = contentDescription })
}
