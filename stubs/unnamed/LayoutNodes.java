// Stands in for Compose's ComposeUiNode.Constructor under a readable name (= eq3.P0).
package unnamed;

public final class LayoutNodes {
    public static final mq2 CONSTRUCTOR = eq3.P0;

    private LayoutNodes() {
    }
}
