/*
 * Holds one PlainEmoji for "identification card", built at class load with EmojiVersion.of(14, 0),
 * the keywords identification-card and id, and an empty second list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class IdentificationCardEmoji {
    public static final PlainEmoji emoji = new PlainEmoji(
            new EmojiData(
                    "\ud83e\udeaa",
                    "identification card",
                    EmojiVersion.of(14, 0),
                    ListFactory.listOfAll(new String[]{"identification-card", "id"}),
                    CollectionsKt.emptyList(),
                    1.0f,
                    0.0f
            ));
}
