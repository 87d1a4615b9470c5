// Stands in for Compose's ComposerImpl under readable names: gs2 (the one composer class) extends it and
// keeps inserting and compoundKeyHash equal to its S and T; the methods hand on to gs2's members.
package unnamed;

public abstract class ComposerState implements ComposerHandle, ComposeContextImpl {
    public boolean inserting;
    public long compoundKeyHash;

    private gs2 composer() {
        return (gs2) this;
    }

    @Override
    public boolean shouldExecute(int forced, boolean active) {
        return composer().N(forced, active);
    }

    @Override
    public boolean changed(Object value) {
        return composer().f(value);
    }

    @Override
    public Object rememberedValue() {
        return composer().K();
    }

    @Override
    public void updateRememberedValue(Object value) {
        composer().g0(value);
    }

    @Override
    public void skipToGroupEnd() {
        composer().Q();
    }

    public LocalsMap currentLocals() {
        return composer().l();
    }

    public void startReusableNode() {
        composer().a0();
    }

    public void createNode(mq2 constructor) {
        composer().k(constructor);
    }

    public void useNode() {
        composer().j0();
    }

    public void endNode(boolean isNode) {
        composer().p(isNode);
    }
}
