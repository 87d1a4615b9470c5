// Stands in for foundation's RoundedCornerShape(dp) under its minified name (twin of the readable one).
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object ey5 {
    @JvmStatic
    fun a(size: Float): Any = RoundedCornerShape(size.dp)
}
