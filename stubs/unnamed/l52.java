// Joins the minified name to kotlin.io.FilesKt: H is readText, J is writeText (both UTF-8, the
// stdlib's default).
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class l52 {
    public static String H(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void J(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
