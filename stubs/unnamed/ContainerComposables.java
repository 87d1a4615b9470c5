// Stands in for a container composable of unused screens (colors, modifier, shape, border, content;
// Surface-like). Styling is ignored: it composes its content.
package unnamed;

public final class ContainerComposables {
    private ContainerComposables() {
    }

    public static void container(ContainerColors colors, ContainerModifier modifier, ContainerShape shape,
            ContainerBorder border, Lambda2 content, ComposeContext composer, int changed) {
        content.invoke(composer, 0);
    }
}
