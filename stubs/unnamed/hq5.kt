// Stands in for members merged under one minified name: a = foundation's Spacer(modifier) (composer
// first), C = rememberUpdatedState(value) (a MutableState), j = a material-icons getter (the
// About sheet's always-on row icon). Twins of the readable ones.
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object hq5 {
    private val vpnLock = ImageVector("VpnLock")

    @JvmStatic
    fun a(composer: Composer?, modifier: tf4) {
        Spacer(modifier as Modifier)
    }

    @JvmStatic
    fun C(value: Any?, composer: Composer?): MutableState<*> = rememberUpdatedState(value) as MutableState<*>

    @JvmStatic
    fun j(): ImageVector = vpnLock
}
