// Stands in for androidx.core's Drawable.toBitmap(width, height) under its minified name (hands on to the
// androidx.core stand-in).
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

object zu0 {
    @JvmStatic
    fun G(drawable: Drawable, width: Int, height: Int): Bitmap = drawable.toBitmap(width, height)
}
