// Stand-in for Jetpack Compose ui's Modifier and Alignment: a modifier is a chain; only clickable elements are read (by the node recorder).
package androidx.compose.ui

import unnamed.ContainerModifier
import unnamed.LayoutModifier
import unnamed.UiModifier
import unnamed.tf4

interface Modifier : tf4, UiModifier, LayoutModifier, ContainerModifier {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    override fun d(other: tf4): tf4 = if (other is Modifier) then(other) else CombinedModifier(this, other)

    /** Every element of the chain, outermost first. */
    fun elements(): List<tf4> = listOf(this)

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other

        override fun elements(): List<tf4> = emptyList()
    }
}

class CombinedModifier(private val outer: tf4, private val inner: tf4) : Modifier {
    override fun elements(): List<tf4> = flatten(outer) + flatten(inner)

    private fun flatten(m: tf4): List<tf4> = if (m is Modifier) m.elements() else listOf(m)
}

interface Alignment {
    interface Horizontal
    interface Vertical

    /**
     * Unlike Compose's alignments, these have no align method that works out an offset from sizes;
     * each one only carries a name, which toString returns.
     */
    private class Named(val name: String) : Alignment, Horizontal, Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val Center: Alignment = Named("Center")
        val CenterHorizontally: Horizontal = Named("CenterHorizontally")
        val Start: Horizontal = Named("Start")
        val CenterVertically: Vertical = Named("CenterVertically")
        val Top: Vertical = Named("Top")
    }
}
