/*
 * Declares a single-method callback that receives one bx0 value.
 */
package unnamed;

public interface ResultCallback {
    void onResult(bx0 result);
}
