// Stands in for the suspend function (an animate call) that AnimateContinuation is the frame of:
// re-entered with its frame, it completes at once with the value the frame was resumed with (a failure is
// rethrown).
package unnamed;

public final class cq7 {
    private cq7() {
    }

    public static Object i(Object receiver, AnimateContinuation frame) {
        return Resumed.value(frame.result);
    }
}
