// Joins the readable name to dq0 (kotlin.collections listOf).
package unnamed;

import java.util.List;

public final class CollectionHelpers {
    @SafeVarargs
    public static <T> List<T> listOfArray(T... elements) {
        return dq0.H(elements);
    }

    public static <T> List<T> singleList(T element) {
        return dq0.G(element);
    }
}
