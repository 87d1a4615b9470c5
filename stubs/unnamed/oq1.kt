// Stand-in for merged statics of Compose (minified name): ComposeUiNode setters A0 (measure policy), z0 (locals), B0 (key hash), y0 (modifier); Alignment.Start (k0), CenterHorizontally (l0).
package unnamed

import androidx.compose.standin.UiNode
import androidx.compose.ui.Alignment

object oq1 {
    @JvmField
    val A0: (Any?, Any?) -> Any? = { node, policy ->
        (node as UiNode).kind = (policy as cr0).kind
        Unit
    }

    @JvmField
    val z0: (Any?, Any?) -> Any? = { _, _ -> Unit }

    @JvmField
    val B0: (Any?, Any?) -> Any? = { _, _ -> Unit }

    @JvmField
    val y0: (Any?, Any?) -> Any? = { node, modifier ->
        (node as UiNode).applyModifier(modifier as tf4)
        Unit
    }

    @JvmField
    val k0: Alignment.Horizontal = Alignment.Start

    @JvmField
    val l0: Alignment.Horizontal = Alignment.CenterHorizontally
}
