// Joins the minified name to kotlin.io.ByteStreamsKt.copyTo (with the stdlib's default buffer
// size).
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;

public final class vl5 {
    public static long c(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
    }
}
