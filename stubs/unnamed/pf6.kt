// Stands in for foundation's size modifiers under their minified name: d = fillMaxWidth(fraction),
// e = height(dp), j = size(dp). Twins of the readable ones (accepted and ignored by the stand-in).
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object pf6 {
    @JvmStatic
    fun d(modifier: tf4, fraction: Float): tf4 = (modifier as Modifier).fillMaxWidth(fraction)

    @JvmStatic
    fun e(modifier: tf4, height: Float): tf4 = (modifier as Modifier).height(height.dp)

    @JvmStatic
    fun j(modifier: tf4, size: Float): tf4 = (modifier as Modifier).size(size.dp)
}
