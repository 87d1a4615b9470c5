// Joins the readable name to iv1 (kotlin.collections.EmptyList).
package unnamed;

import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = iv1.X;
}
