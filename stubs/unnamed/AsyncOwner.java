// Stands in for the object whose suspend function awaitNext OwnerContinuation is the frame of. Its
// body is not in the app: re-entered with its marked frame, it takes the frame up again (clears the
// mark) and completes with the value the frame was resumed with (kept in input; a failure is rethrown).
package unnamed;

import kotlin.ResultKt;

public class AsyncOwner {
    public Object awaitNext(Object value, OwnerContinuation frame) {
        if ((frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        }
        ResultKt.throwOnFailure(frame.input);
        return frame.input;
    }
}
