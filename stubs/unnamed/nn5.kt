// Stand-in for Compose's stringResource (S, R) and updateChangedFlags (W) under one minified name.
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext

object nn5 {
    @JvmStatic
    fun S(composer: hw0, id: Int): String = ((composer as gs2).j(LocalContext) as Context).resources.getString(id)

    @JvmStatic
    fun R(id: Int, args: Array<Any?>, composer: hw0): String =
        ((composer as gs2).j(LocalContext) as Context).resources.getString(id, *args)

    // Changed flags pass through: this stand-in never skips, so they are not read.
    @JvmStatic
    fun W(flags: Int): Int = flags
}
