// Stands in for Compose's ComposeUiNode.Constructor under a readable name (= eq3.P0).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LayoutNodes {
    public static final Function0 CONSTRUCTOR = eq3.P0;

    private LayoutNodes() {
    }
}
