// Stand-in for Compose's materializeModifier (minified name): modifiers need no materializing here.
package unnamed

import androidx.compose.runtime.Composer

object ew0 {
    @JvmStatic
    fun C(composer: Composer, modifier: tf4): tf4 = modifier
}
