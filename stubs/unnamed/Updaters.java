// Stands in for Compose's Updater.set and the post-key-hash node update under readable names (= en5.M, en5.I).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Updaters {
    private Updaters() {
    }

    public static void set(ComposerState composer, Object setter, Object value) {
        en5.M(composer, (Function2) setter, value);
    }

    public static void finishUpdate(ComposerState composer) {
        en5.I(composer);
    }
}
