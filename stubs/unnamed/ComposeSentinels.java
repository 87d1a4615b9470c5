// Stands in for Compose's Composer.Empty under a readable name: the same object as gw0.a.
package unnamed;

public final class ComposeSentinels {
    public static final EmptyMarker EMPTY = gw0.a;

    private ComposeSentinels() {
    }
}
