/*
 * Holds one ToneableEmoji for "man mechanic". Its EmojiData has EmojiVersion.of(4, 0), one keyword
 * and an empty second list, and the constructor also receives 2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ManMechanicEmoji {
    public static final ToneableEmoji emoji = new ToneableEmoji(
            new EmojiData(
                    "\ud83d\udc68\u200d\ud83d\udd27",
                    "man mechanic",
                    EmojiVersion.of(4, 0),
                    ListFactory.listOfOne("man-mechanic"),
                    CollectionsKt.emptyList(),
                    0.0f,
                    0.0f
            ),
            2);
}
