// Stands in for the suspend function (a client's command call) that ResumeContinuation is the frame of:
// re-entered with its frame, it completes at once with the value the frame was resumed with (a failure is
// rethrown).
package unnamed;

public final class ClientCommands {
    private ClientCommands() {
    }

    public static Object execute(Object receiver, ResumeContinuation frame) {
        return Resumed.value(frame.result);
    }
}
