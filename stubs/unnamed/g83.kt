// Stands in for material3's Icon(ImageVector, ...) (a) and Icon(Painter, ...) (b) under their minified name:
// twins of the readable Icon. The icon, its content description and the modifier reach the node; the
// tint is ignored.
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object g83 {
    @JvmStatic
    fun a(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: tf4?,
        tint: Long,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        Icon(imageVector, contentDescription, modifier = modifier as Modifier? ?: Modifier)
    }

    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: tf4?, tint: Long, composer: Composer?, changed: Int) {
        Icon(painter, contentDescription, modifier = modifier as Modifier? ?: Modifier)
    }
}
