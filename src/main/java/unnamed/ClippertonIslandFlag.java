/*
 * Holds one PlainEmoji for "flag: Clipperton Island", built once at class load from its literal
 * with EmojiVersion.of(2, 0), two keywords, an empty second list and two floats.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ClippertonIslandFlag {
    public static final PlainEmoji emoji = new PlainEmoji(
            new EmojiData(
                    "\ud83c\udde8\ud83c\uddf5",
                    "flag: Clipperton Island",
                    EmojiVersion.of(2, 0),
                    ListFactory.listOfAll(new String[]{"flag-clipperton-island", "clipperton-island-flag"}),
                    CollectionsKt.emptyList(),
                    1.5f,
                    0.0f
            ));
}
