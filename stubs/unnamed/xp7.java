// Stands in for the suspend function (a scroll-to call) that ScrollToContinuation is the frame of.
// Its body is not in the app: re-entered with its marked frame, it takes the frame up again (clears
// the mark) and completes with the value the frame was resumed with (a failure is rethrown).
package unnamed;

import kotlin.ResultKt;

public final class xp7 {
    private xp7() {
    }

    public static Object h(Object receiver, ScrollToContinuation frame) {
        if ((frame.stateBits & Integer.MIN_VALUE) != 0) {
            frame.stateBits -= Integer.MIN_VALUE;
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
