// Stands in for the suspend function (a scroll-to call) that ScrollToContinuation is the frame of:
// re-entered with its frame, it completes at once with the value the frame was resumed with (a failure is
// rethrown).
package unnamed;

public final class xp7 {
    private xp7() {
    }

    public static Object h(Object receiver, ScrollToContinuation frame) {
        return Resumed.value(frame.result);
    }
}
