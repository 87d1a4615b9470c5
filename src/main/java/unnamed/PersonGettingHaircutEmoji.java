/*
 * Holds one ToneableEmoji for "person getting haircut", built at class load with
 * EmojiVersion.of(0, 6), two keywords and an empty second list, and the constructor also receives
 * 2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class PersonGettingHaircutEmoji {
    public static final ToneableEmoji emoji = new ToneableEmoji(
            new EmojiData(
                    "\ud83d\udc87",
                    "person getting haircut",
                    EmojiVersion.of(0, 6),
                    ListFactory.listOfAll(new String[]{"person-getting-haircut", "haircut"}),
                    CollectionsKt.emptyList(),
                    1.0f,
                    0.0f
            ),
            2);
}
