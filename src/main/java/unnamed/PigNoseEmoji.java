/*
 * Holds one PlainEmoji for "pig nose", built at class load with EmojiVersion.of(0, 6), the
 * keywords pig-nose and snout, and an empty second list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class PigNoseEmoji {
    public static final PlainEmoji emoji = new PlainEmoji(
            new EmojiData(
                    "\ud83d\udc3d",
                    "pig nose",
                    EmojiVersion.of(0, 6),
                    ListFactory.listOfAll(new String[]{"pig-nose", "snout"}),
                    CollectionsKt.emptyList(),
                    1.0f,
                    0.0f
            ));
}
