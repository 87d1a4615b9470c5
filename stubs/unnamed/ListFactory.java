// Joins the readable name to dq0 (kotlin.collections listOf).
package unnamed;

import java.util.List;

public final class ListFactory {
    @SafeVarargs
    public static <T> List<T> listOfAll(T... elements) {
        return dq0.H(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return dq0.G(element);
    }
}
