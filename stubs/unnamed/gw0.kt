// Stand-in for Jetpack Compose's Composer.Companion (minified name): gw0.a is Composer.Empty, the empty-slot marker.
package unnamed

object gw0 {
    @JvmField
    val a = fw0()
}
