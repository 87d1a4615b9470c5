// Stand-in for Jetpack Compose ui-graphics: Color, Shape, ImageBitmap and Bitmap.asImageBitmap.
package androidx.compose.ui.graphics

import android.graphics.Bitmap
import unnamed.rc

data class Color(val value: Long) {
    companion object {
        val Unspecified = Color(16L)
        val Transparent = Color(0L)
    }
}

interface Shape

object RectangleShape : Shape

interface ImageBitmap

fun Bitmap.asImageBitmap(): ImageBitmap = rc(this)
