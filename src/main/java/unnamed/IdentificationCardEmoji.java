package unnamed;

public abstract class IdentificationCardEmoji {
    /**
     * Created once when the class loads, with two name aliases and no text emoticons.
     */
    public static final PlainEmoji emoji = new PlainEmoji(
            new EmojiData(
                    "\ud83e\udeaa",
                    "identification card",
                    EmojiVersion.of(14, 0),
                    ListFactory.listOfAll(new String[]{"identification-card", "id"}),
                    EmptyItems.INSTANCE,
                    1.0f,
                    0.0f
            ));
}
