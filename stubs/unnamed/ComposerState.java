// Stands in for Compose's ComposerImpl under readable names: gs2 (the one composer class) extends it,
// keeps inserting and compoundKeyHash equal to its S and T, and implements these members.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class ComposerState implements ComposeContextImpl {
    public boolean inserting;
    public long compoundKeyHash;

    public abstract LocalsMap currentLocals();

    public abstract void startReusableNode();

    public abstract void createNode(Function0 constructor);

    public abstract void useNode();

    public abstract void endNode(boolean isNode);
}
