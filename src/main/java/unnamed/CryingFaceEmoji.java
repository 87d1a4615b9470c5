/*
 * Holds one PlainEmoji for "crying face", built at class load with EmojiVersion.of(0, 6), two
 * keywords and a second list holding ":'(".
 */
package unnamed;

public abstract class CryingFaceEmoji {
    public static final PlainEmoji emoji = new PlainEmoji(
            new EmojiData(
                    "\ud83d\ude22",
                    "crying face",
                    EmojiVersion.of(0, 6),
                    ListFactory.listOfAll(new String[]{"crying-face", "cry"}),
                    ListFactory.listOfOne(":'("),
                    1.0f,
                    1.0f
            ));
}
