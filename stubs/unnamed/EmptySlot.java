// Stands in for Compose's Composer.Empty under a readable name: the same object as gw0.a.
package unnamed;

public final class EmptySlot {
    public static final Object VALUE = gw0.a;

    private EmptySlot() {
    }
}
