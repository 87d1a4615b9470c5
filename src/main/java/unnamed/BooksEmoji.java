/*
 * Holds one ju1 constant for the books emoji, built from an ut1 record with its character, name,
 * one keyword, an empty list and two floats.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class BooksEmoji {

    public static final ju1 BOOKS = new ju1(
            new ut1(
                    "\uD83D\uDCDA",
                    "books",
                    gi7.a(0, 6),
                    dq0.G(
                            "books"
                    ),
                    CollectionsKt.emptyList(),
                    1.0F,
                    0.0F
            )
    );
}
