/*
 * Holds one ju1 constant for the heavy equals sign emoji. It is built from an ut1 record with its
 * character, display name, three keywords passed as an array to dq0.H, an empty list and two
 * floats.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class HeavyEqualsSignEmoji {

    public static final ju1 HEAVY_EQUALS_SIGN = new ju1(
            new ut1(
                    "\uD83D\uDFF0",
                    "heavy equals sign",
                    gi7.a(14, 0),
                    dq0.H(new String[]{
                            "heavy-equals-sign",
                            "equals-sign",
                            "-"
                    }),
                    CollectionsKt.emptyList(),
                    1.0F,
                    0.0F
            )
    );
}
