/*
 * Final subclass of AcceptingNode that adds no fields or methods of its own.
 */
package unnamed;

public final class AcceptingLeafNode extends AcceptingNode {
}
