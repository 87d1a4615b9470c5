/*
 * Callback interface with a single method that receives the changed value.
 */
package unnamed;

public interface ChangeObserver {
    void onChanged(Object value);
}
