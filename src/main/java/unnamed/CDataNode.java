/*
 * Renders the inherited value b between CDATA start and end markers in toString.
 */
package unnamed;

public final class CDataNode extends g77 {
    public CDataNode(int i) {
        super(i);
    }

    @Override
    public String toString() {
        return "<![CDATA[" + b + "]]>";
    }
}
