// Stand-in for material3's ColorScheme (minified name; readable ColorScheme is a typealias); colours are ignored.
package unnamed

import androidx.compose.ui.graphics.Color

class pq0 {
    // onSurfaceVariant as a packed colour
    @JvmField
    val s = 0xFF49454FL shl 32

    val primary = Color(0xFF6750A4L shl 32)
    val onSurfaceVariant = Color(s)
    val error = Color(0xFFB3261EL shl 32)
    val surface = Color(0xFFFEF7FFL shl 32)
    val surfaceVariant = Color(0xFFE7E0ECL shl 32)
    val onSurface = Color(0xFF1D1B20L shl 32)
}
