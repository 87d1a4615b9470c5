/*
 * Links a modifier node to a text input adapter. onAttach registers the node as the adapter's
 * input node, onDetach asks the adapter to release it, and focus changes are stored in a state
 * value.
 */
package unnamed;

public final class TextInputModifierNode extends ModifierNode implements ContextAwareNode, PositionAwareNode {
    public TextInputAdapter node;
    public InputState state;
    public InputStyle style;
    public final MutableValue focused;

    public TextInputModifierNode(TextInputAdapter adapter, InputState token, InputStyle style) {
        this.node = adapter;
        this.state = token;
        this.style = style;
        this.focused = StateFactory.createState(null);
    }

    @Override
    public final void onAttach() {
        TextInputAdapter adapter = this.node;
        // Checks that no other node already holds the adapter's slot before taking it.
        if(adapter.inputNode != null) {
            IllegalStates.report("Expected textInputModifierNode to be null");
        }

        adapter.inputNode = this;
    }

    @Override
    public final void onDetach() {
        this.node.release(this);
    }

    @Override
    public final void onFocusChanged(PositionInfo state) {
        this.focused.setValue(state);
    }
}
