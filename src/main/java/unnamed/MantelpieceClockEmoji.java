/*
 * Defines one static ju1 entry named "mantelpiece clock", built from a ut1 with one string passed
 * to dq0.G, an empty list, and floats 1 and 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class MantelpieceClockEmoji {
    public static final ju1 mantelpieceClock = new ju1(
            new ut1(
                    "\uD83D\uDD70\uFE0F",
                    "mantelpiece clock",
                    gi7.a(0, 7),
                    dq0.G("mantelpiece-clock"),
                    CollectionsKt.emptyList(),
                    1f,
                    0.0f
            )
    );
}
