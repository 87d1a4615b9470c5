// Joins the readable name to uh3 (kotlin.jvm.internal.Intrinsics.areEqual).
package unnamed;

public final class EqualityChecks {
    public static boolean areEqual(Object first, Object second) {
        return uh3.k(first, second);
    }
}
