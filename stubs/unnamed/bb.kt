// Stand-in for Compose's AndroidCompositionLocals holder (minified name): bb.b is LocalContext.
package unnamed

import androidx.compose.ui.platform.LocalContext

object bb {
    @JvmField
    val b = LocalContext
}
