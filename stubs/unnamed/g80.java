// Stands in for the suspend function (a transition call) that TransitionContinuation is the frame of:
// re-entered with its frame, it completes at once with the value the frame was resumed with (a failure is
// rethrown).
package unnamed;

public final class g80 {
    private g80() {
    }

    public static Object a(Object receiver, Object owner, Object session, TransitionContinuation frame) {
        return Resumed.value(frame.result);
    }
}
