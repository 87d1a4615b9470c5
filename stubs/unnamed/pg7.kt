// Stand-in for material3's LocalTypography holder (minified name): pg7.a.
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf

object pg7 {
    @JvmField
    val a = staticCompositionLocalOf { Typography() }
}
