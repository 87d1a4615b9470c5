// Stands in for the suspend function (a client's fetch call) that ClientContinuation is the frame of:
// re-entered with its frame, it completes at once with the value the frame was resumed with (a failure is
// rethrown).
package unnamed;

public final class ClientTasks {
    private ClientTasks() {
    }

    public static Object fetch(Object receiver, ClientContinuation frame) {
        return Resumed.value(frame.result);
    }
}
