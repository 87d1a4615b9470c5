// Stands in for foundation's Modifier.navigationBarsPadding() under its minified name (twin of the readable
// one).
package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

object gl7 {
    @JvmStatic
    fun x(modifier: tf4): tf4 = (modifier as Modifier).navigationBarsPadding()
}
