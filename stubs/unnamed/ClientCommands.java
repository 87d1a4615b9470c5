// Stands in for the suspend function (a client's command call) that ResumeContinuation is the frame of.
// Its body is not in the app: re-entered with its marked frame, it takes the frame up again (clears
// the mark) and completes with the value the frame was resumed with (a failure is rethrown).
package unnamed;

import kotlin.ResultKt;

public final class ClientCommands {
    private ClientCommands() {
    }

    public static Object execute(Object receiver, ResumeContinuation frame) {
        if ((frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
