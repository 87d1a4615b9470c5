/*
 * Builds a toneable emoji entry at class load: characters, name, version, two shortcodes, an empty
 * list, two floats and integer 2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class RightFacingFistEmoji {
    public static final ToneableEmojiEntry rightFacingFist;

    static {
        rightFacingFist = new ToneableEmojiEntry(
                new EmojiData("\ud83e\udd1c", "right-facing fist", EmojiVersion.of(3, 0), CollectionHelpers.listOfArray(new String[]{"right-facing-fist", "fist-rightwards"}), CollectionsKt.emptyList(), 1.0f, 1.0f), 2);
    }
}
