/*
 * Holds a d86 named selection and a ug3 named handle, both final and set once by the constructor.
 */
package unnamed;

public final class LayoutPair {
    public final d86 selection;
    public final ug3 handle;

    public LayoutPair(d86 selection, ug3 handle) {
        this.selection = selection;
        this.handle = handle;
    }
}
