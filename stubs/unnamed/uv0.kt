// Stands in for members merged under one minified name: b = foundation's Image(bitmap,
// contentDescription, modifier), the twin of the readable Image.
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

object uv0 {
    @JvmStatic
    fun b(bitmap: ImageBitmap, contentDescription: String?, modifier: tf4?, composer: Composer?, changed: Int, defaults: Int) {
        Image(bitmap, contentDescription, modifier = modifier as Modifier? ?: Modifier)
    }
}
