/*
 * Modifier element holding a text field state, a text style, a single-line flag and an IME action.
 * All four are copied into a TextInputDataNode when the node is created and again on every update.
 * Equality and hashCode cover the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class TextInputModifierData extends ModifierElement {
    public final TextFieldStateHolder textFieldState;
    public final TextStyleSpec textStyle;
    public final boolean singleLine;
    public final ImeActionKind imeAction;

    public TextInputModifierData(TextFieldStateHolder textFieldState, TextStyleSpec textStyle, boolean singleLine, ImeActionKind imeAction) {
        this.textFieldState = textFieldState;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.imeAction = imeAction;
    }

    @Override
    public final boolean equals(Object o) {
        boolean other;
        if(this == o) {
            return true;
        } else {
            check: {
                if(o instanceof TextInputModifierData) {
                    TextInputModifierData that = (TextInputModifierData)o;
                    // State and style compare by null-safe equals, the flag by value and the IME
                    // action by reference.
                    if(Intrinsics.areEqual(this.textFieldState, that.textFieldState) && Intrinsics.areEqual(this.textStyle, that.textStyle) && this.singleLine == that.singleLine && this.imeAction == that.imeAction) {
                        other = true;
                    } else {
                        other = false;
                    }

                    if(other) {
                        break check;
                    }
                }

                // Reached both for another class and for a same-class mismatch, so either case
                // yields false.
                other = false;
            }

            return other;
        }
    }

    @Override
    public final ModifierNode createNode() {
        TextInputDataNode node = new TextInputDataNode();
        node.textFieldState = this.textFieldState;
        node.textStyle = this.textStyle;
        node.singleLine = this.singleLine;
        node.imeAction = this.imeAction;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode element) {
        // All four fields are overwritten unconditionally, and no invalidation is requested.
        TextInputDataNode node = (TextInputDataNode)element;
        node.textFieldState = this.textFieldState;
        node.textStyle = this.textStyle;
        node.singleLine = this.singleLine;
        node.imeAction = this.imeAction;
    }

    @Override
    public final int hashCode() {
        // Combines state, style, flag and action hashes through HashMixing.mixBoolean; a null
        // state, style or action throws NullPointerException.
        int result = this.textFieldState.hashCode() * 31;
        int mixed = HashMixing.mixBoolean((this.textStyle.hashCode() + result) * 31, 31, this.singleLine);
        return this.imeAction.hashCode() + mixed;
    }
}
