/*
 * Defines one static ju1 entry named "flag: Burundi", with two strings passed to dq0.H, an empty
 * list, and 5/3 (about 1.667) as first float.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class BurundiFlagEmoji {
    public static final ju1 burundiFlag = new ju1(
            new ut1(
                    "\uD83C\uDDE7\uD83C\uDDEE",
                    "flag: Burundi",
                    gi7.a(2, 0),
                    dq0.H(new String[]{"flag-burundi", "burundi-flag"}),
                    CollectionsKt.emptyList(),
                    5.0f / 3.0f, 0.0f
            )
    );
}
