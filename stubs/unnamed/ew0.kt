// Stand-in for Compose's materializeModifier (minified name): modifiers need no materializing here.
package unnamed

object ew0 {
    @JvmStatic
    fun C(composer: hw0, modifier: tf4): tf4 = modifier
}
