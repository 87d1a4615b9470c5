/*
 * Holds one ToneableEmoji for "man walking facing right", built at class load with
 * EmojiVersion.of(15, 1), one keyword and an empty second list, and the constructor also receives
 * 2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ManWalkingFacingRightEmoji {
    public static final ToneableEmoji emoji = new ToneableEmoji(
            new EmojiData(
                    "\ud83d\udeb6\u200d\u2642\u200d\u27a1\ufe0f",
                    "man walking facing right",
                    EmojiVersion.of(15, 1),
                    ListFactory.listOfOne("man-walking-facing-right"),
                    CollectionsKt.emptyList(),
                    0.0f,
                    0.0f
            ),
            2);
}
