// Stand-in for material3's LocalColorScheme holder (minified name): rq0.a.
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.staticCompositionLocalOf

object rq0 {
    @JvmField
    val a = staticCompositionLocalOf { ColorScheme() }
}
