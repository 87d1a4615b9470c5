/*
 * Builds one emoji entry at class load: characters, name, version, a single shortcode, an empty
 * list and two floats.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class WaterBuffaloEmoji {
    public static final EmojiEntry waterBuffalo;

    static {
        waterBuffalo = new EmojiEntry(
                new EmojiData("\ud83d\udc03", "water buffalo", EmojiVersion.of(1, 0), CollectionHelpers.singleList("water-buffalo"), CollectionsKt.emptyList(), 1.0f, 0.0f));
    }
}
