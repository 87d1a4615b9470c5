// Stand-in for Compose's ComposeUiNode.Constructor holder (minified name): P0 makes a layout node.
package unnamed

import androidx.compose.standin.UiNode

object eq3 {
    @JvmField
    val P0: () -> Any? = { UiNode("Layout") }
}
