/*
 * Holds one ToneableEmoji for "person shrugging", built at class load with EmojiVersion.of(3, 0),
 * the keywords person-shrugging and shrug, and the constructor also receives 2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class PersonShruggingEmoji {
    public static final ToneableEmoji emoji = new ToneableEmoji(
            new EmojiData(
                    "\ud83e\udd37",
                    "person shrugging",
                    EmojiVersion.of(3, 0),
                    ListFactory.listOfAll(new String[]{"person-shrugging", "shrug"}),
                    CollectionsKt.emptyList(),
                    1.0f,
                    0.0f
            ),
            2);
}
