/*
 * Immutable pairing of an int index with an arbitrary value object.
 */
package unnamed;

public final class IndexedEntry {
    public final int index;
    public final Object value;

    public IndexedEntry(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }
}
