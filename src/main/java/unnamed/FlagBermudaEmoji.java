/*
 * Holds one PlainEmoji for "flag: Bermuda", built at class load with EmojiVersion.of(2, 0), the
 * keywords flag-bermuda and bermuda-flag, and an empty second list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class FlagBermudaEmoji {
    public static final PlainEmoji emoji = new PlainEmoji(
            new EmojiData(
                    "\ud83c\udde7\ud83c\uddf2",
                    "flag: Bermuda",
                    EmojiVersion.of(2, 0),
                    ListFactory.listOfAll(new String[]{"flag-bermuda", "bermuda-flag"}),
                    CollectionsKt.emptyList(),
                    2.0f,
                    0.0f
            ));
}
