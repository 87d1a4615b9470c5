// Stand-in for Jetpack Compose's UI tree (our own): the node each composable records in a pass, and the emit helpers the readable and minified composables share.
package androidx.compose.standin

import androidx.compose.foundation.ClickableElement
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.tf4

/** One recorded UI element. A slot node (kind "slot", name = slot name) holds a slot's content. */
class UiNode(var kind: String) {
    var name: String? = null
    var text: String? = null
    var label: String? = null
    var value: String? = null
    var description: String? = null
    var supporting: String? = null
    var info: String? = null
    var enabled = true
    var checked: Boolean? = null
    var selected: Boolean? = null
    var isError = false
    var bold = false
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null
    var onDismissRequest: (() -> Unit)? = null
    var onImeAction: (() -> Unit)? = null
    var parent: UiNode? = null
    val children = ArrayList<UiNode>()

    /** This node and every node below it, in tree order. */
    fun walk(): Sequence<UiNode> = sequence {
        yield(this@UiNode)
        for (child in children) yieldAll(child.walk())
    }

    val ancestors: Sequence<UiNode> get() = generateSequence(parent) { it.parent }

    /** The texts of this node and the nodes below it, joined with spaces (null when none). */
    fun allText(): String? = walk().mapNotNull { it.text }.joinToString(" ").ifEmpty { null }

    /** Only clickable (with enabled) is read from the modifier chain. */
    fun applyModifier(modifier: tf4) {
        val elements = if (modifier is Modifier) modifier.elements() else listOf(modifier)
        val click = elements.filterIsInstance<ClickableElement>().firstOrNull() ?: return
        if (onClick == null) {
            onClick = click.onClick
            enabled = enabled && click.enabled
        }
    }

    /** One line: kind, quoted text, label/value/description/supporting, then flags. */
    fun describe(): String {
        if (kind == "slot") return "$name:"
        val line = StringBuilder(kind)
        text?.let { line.append(" \"").append(it).append('"') }
        label?.let { line.append(" label=\"").append(it).append('"') }
        value?.let { line.append(" value=\"").append(it).append('"') }
        description?.let { line.append(" desc=\"").append(it).append('"') }
        supporting?.let { line.append(" supporting=\"").append(it).append('"') }
        info?.let { line.append(" (").append(it).append(')') }
        if (!enabled) line.append(" [disabled]")
        checked?.let { line.append(if (it) " [checked]" else " [unchecked]") }
        if (selected == true) line.append(" [selected]")
        if (isError) line.append(" [error]")
        if (bold) line.append(" [bold]")
        if (onClick != null && !kind.endsWith("Button") && kind != "FilterChip") line.append(" [clickable]")
        return line.toString()
    }

    /** The tree below and including this node, one node per line, two spaces per level; Spacers and empty slots are left out. */
    fun dump(): String {
        val out = StringBuilder()
        fun visit(node: UiNode, depth: Int) {
            if (node.kind == "Spacer" || (node.kind == "slot" && node.children.isEmpty())) return
            repeat(depth) { out.append("  ") }
            out.append(node.describe()).append('\n')
            for (child in node.children) visit(child, depth + 1)
        }
        visit(this, 0)
        return out.toString()
    }

    override fun toString() = describe()
}

/** Records a node of [kind] under the current node, applies the modifier's clickable, then runs [content] inside it. */
fun emitNode(kind: String, modifier: tf4? = null, setup: UiNode.() -> Unit = {}, content: (() -> Unit)? = null): UiNode {
    val composer = currentComposer
    val node = UiNode(kind)
    node.setup()
    if (modifier != null) node.applyModifier(modifier)
    composer.addNode(node)
    if (content != null) composer.inNode(node, content)
    return node
}

/** Records a named slot (e.g. "title") holding [content]; nothing when content is null. */
fun emitSlot(name: String, content: (() -> Unit)?) {
    if (content == null) return
    emitNode("slot", null, { this.name = name }, content)
}

/** Runs [content] detached from the tree and returns its texts (for labels and supporting texts). */
fun slotText(content: (() -> Unit)?): String? {
    if (content == null) return null
    val holder = UiNode("slot")
    currentComposer.inNode(holder, content)
    return holder.allText()
}
