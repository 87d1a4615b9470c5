// Stands in for Compose's ComposeUiNode.Companion under a readable name (= xv0.i).
package unnamed;

public final class UiNodeFactory {
    public static final Object COMPANION = xv0.i;

    private UiNodeFactory() {
    }
}
