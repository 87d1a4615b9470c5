// Stands in for the suspend function (a client's fetch call) that ClientContinuation is the frame of.
// Its body is not in the app: re-entered with its marked frame, it takes the frame up again (clears
// the mark) and completes with the value the frame was resumed with (a failure is rethrown).
package unnamed;

import kotlin.ResultKt;

public final class ClientTasks {
    private ClientTasks() {
    }

    public static Object fetch(Object receiver, ClientContinuation frame) {
        if ((frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
