/*
 * Visitor entry point: the final accept always calls visit with this node.
 */
package unnamed;

public abstract class AcceptingNode extends VisitableNode {
    @Override
    public final void accept(NodeVisitor operation) {
        operation.visit(this);
    }
}
