/*
 * Builds one emoji entry at class load from characters, name, version, two shortcodes, an empty
 * list and two floats.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class WhiteCaneEmoji {
    public static final EmojiEntry whiteCane;

    static {
        whiteCane = new EmojiEntry(
                new EmojiData("\ud83e\uddaf", "white cane", EmojiVersion.of(12, 0), CollectionHelpers.listOfArray(new String[]{"white-cane", "probing-cane"}), CollectionsKt.emptyList(), 1.0f, 0.0f));
    }
}
