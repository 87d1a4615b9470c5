// Joins the readable name to iv1 (kotlin.collections.EmptyList): DEFAULT fills the empty
// emoticon list of an emoji entry.
package unnamed;

import java.util.List;

public final class EmojiStatus {
    public static final List DEFAULT = iv1.X;
}
