// Stands in for the node bases of a bundled XML/HTML parser: g77 = a tokenizer token (its kind and its
// text b; CDataNode prints b as a CDATA section), VisitableNode / NodeVisitor = a node tree that hands
// each node to a visitor (AcceptingNode).
package unnamed

open class g77(@JvmField val kind: Int) {
    @JvmField
    var b: String? = null
}

abstract class VisitableNode {
    abstract fun accept(operation: NodeVisitor)
}

fun interface NodeVisitor {
    fun visit(node: AcceptingNode)
}
