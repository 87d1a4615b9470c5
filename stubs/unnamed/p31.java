// Joins the minified name to kotlin.coroutines.jvm.internal.ContinuationImpl, the frame of a
// suspend function's state machine. A frame is itself a continuation (o31).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class p31 extends ContinuationImpl implements o31 {
    public p31(o31 completion) {
        super(completion);
    }

    // What a suspend function that never suspends here returns when its frame re-enters it: the value the
    // frame was resumed with (a failure is rethrown).
    static Object completed(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
