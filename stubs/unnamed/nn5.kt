// Stand-in for Compose's stringResource (S, R) and updateChangedFlags (W) under one minified name.
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object nn5 {
    @JvmStatic
    fun S(composer: Composer, id: Int): String = ((composer as gs2).j(LocalContext) as Context).resources.getString(id)

    @JvmStatic
    fun R(id: Int, args: Array<Any?>, composer: Composer): String =
        ((composer as gs2).j(LocalContext) as Context).resources.getString(id, *args)

    // Changed flags pass through: this stand-in never skips, so they are not read.
    @JvmStatic
    fun W(flags: Int): Int = flags
}
