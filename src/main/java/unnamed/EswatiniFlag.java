/*
 * Holds one PlainEmoji for "flag: Eswatini", built at class load with EmojiVersion.of(2, 0), the
 * keywords flag-eswatini and swaziland-flag, and an empty second list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EswatiniFlag {
    public static final PlainEmoji emoji = new PlainEmoji(
            new EmojiData(
                    "\ud83c\uddf8\ud83c\uddff",
                    "flag: Eswatini",
                    EmojiVersion.of(2, 0),
                    ListFactory.listOfAll(new String[]{"flag-eswatini", "swaziland-flag"}),
                    CollectionsKt.emptyList(),
                    1.5f,
                    0.0f
            ));
}
