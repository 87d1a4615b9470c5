/*
 * Builds one emoji entry at class load with its characters, name, version, two shortcodes, an
 * empty list and two floats.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class RepeatSingleButtonEmoji {
    public static final EmojiEntry repeatSingleButton;

    static {
        repeatSingleButton = new EmojiEntry(
                new EmojiData("\ud83d\udd02", "repeat single button", EmojiVersion.of(1, 0), CollectionHelpers.listOfArray(new String[]{"repeat-single-button", "repeat-one"}), CollectionsKt.emptyList(), 1.0f, 0.0f));
    }
}
