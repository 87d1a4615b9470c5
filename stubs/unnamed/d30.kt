// Stands in for members merged under one minified name: f = Modifier.clip(shape) (twin of the readable
// one); P, W = material3 Switch sizes in dp (the pressed thumb width, 28, and the track outline width, 2).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object d30 {
    @JvmField
    val P: Float = 28f

    @JvmField
    val W: Float = 2f

    @JvmStatic
    fun f(modifier: tf4, shape: Any): tf4 = (modifier as Modifier).clip(shape as Shape)
}
