/*
 * Holds an immutable string key and value; a null key throws NullPointerException at construction,
 * while value may be null.
 */
package unnamed;

public final class NamedValue {

    public final String key;

    public final String value;

    public NamedValue(String key, String value) {
        key.getClass();
        this.key = key;
        this.value = value;
    }
}
