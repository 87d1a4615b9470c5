// Stand-in for the holder of Compose's ComposeUiNode.Companion (minified name).
package unnamed

object xv0 {
    @JvmField
    val i = Any()
}
