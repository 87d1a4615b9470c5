/*
 * Builds one emoji entry at class load from its characters, name, version, a single shortcode, an
 * empty list and two floats.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EightSpokedAsteriskEmoji {
    public static final EmojiEntry eightSpokedAsterisk;

    static {
        eightSpokedAsterisk = new EmojiEntry(
                new EmojiData("\u2733\ufe0f", "eight-spoked asterisk", EmojiVersion.of(0, 6), CollectionHelpers.singleList("eight-spoked-asterisk"), CollectionsKt.emptyList(), 1.0f, 0.0f));
    }
}
