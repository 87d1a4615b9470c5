// Stands in for material3's ListItemDefaults.colors(containerColor, ...) under its minified name (twin of
// the readable one; the stand-in ignores colors).
package unnamed

import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object qg3 {
    @JvmStatic
    fun c(containerColor: Long, headlineColor: Long, supportingColor: Long, composer: Composer?, changed: Int): ListItemColors =
        ListItemDefaults.colors(containerColor = Color(containerColor))
}
