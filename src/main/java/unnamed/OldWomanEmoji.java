/*
 * Builds one toneable emoji entry at class load, wrapping its emoji data with the extra integer 2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class OldWomanEmoji {
    public static final ToneableEmojiEntry oldWoman;

    static {
        oldWoman = new ToneableEmojiEntry(
                new EmojiData("\ud83d\udc75", "old woman", EmojiVersion.of(0, 6), CollectionHelpers.singleList("old-woman"), CollectionsKt.emptyList(), 0.0f, 0.0f), 2);
    }
}
