// What a suspend function that never suspends here returns when its frame re-enters it: the value the
// frame was resumed with (a failure is rethrown).
package unnamed;

import kotlin.ResultKt;

public final class Resumed {
    private Resumed() {
    }

    public static Object value(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
