// Stands in for the suspend function (a drag call) that DragContinuation is the frame of: re-entered with
// its frame, it completes at once with the value the frame was resumed with (a failure is rethrown).
package unnamed;

public final class jq7 {
    private jq7() {
    }

    public static Object s(Object receiver, DragContinuation frame) {
        return Resumed.value(frame.result);
    }
}
