// Stand-in for merged statics of Compose (minified name): ComposeUiNode setters A0 (measure policy), z0 (locals), B0 (key hash), y0 (modifier); Alignment.Start (k0), CenterHorizontally (l0).
package unnamed

import androidx.compose.standin.UiNode
import androidx.compose.ui.Alignment

object oq1 {
    @JvmField
    val A0 = cr2 { node, policy ->
        (node as UiNode).kind = (policy as cr0).kind
        li7.a
    }

    @JvmField
    val z0 = cr2 { _, _ -> li7.a }

    @JvmField
    val B0 = cr2 { _, _ -> li7.a }

    @JvmField
    val y0 = cr2 { node, modifier ->
        (node as UiNode).applyModifier(modifier as tf4)
        li7.a
    }

    @JvmField
    val k0: oz = Alignment.Start

    @JvmField
    val l0: oz = Alignment.CenterHorizontally
}
