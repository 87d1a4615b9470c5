// Stand-in for androidx.core.content.ContextCompat (an AAR not on the class path): the one call the
// app makes, handed on to Context.checkSelfPermission.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
