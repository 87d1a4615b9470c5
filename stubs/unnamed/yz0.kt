// Stands in for foundation members merged under one minified name: P = rememberScrollState(),
// Z = Modifier.verticalScroll(state), J = Modifier.padding(horizontal, vertical). Twins of the readable
// ones.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object yz0 {
    @JvmStatic
    fun P(composer: Composer?): Any = rememberScrollState()

    @JvmStatic
    fun Z(modifier: tf4, state: Any): tf4 = (modifier as Modifier).verticalScroll(state as ScrollState)

    @JvmStatic
    fun J(modifier: tf4, horizontal: Float, vertical: Float): tf4 =
        (modifier as Modifier).padding(horizontal = horizontal.dp, vertical = vertical.dp)
}
