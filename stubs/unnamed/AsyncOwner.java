// Stands in for the object whose suspend function awaitNext OwnerContinuation is the frame of: re-entered
// with its frame, awaitNext completes at once with the value the frame was resumed with (kept in input; a
// failure is rethrown).
package unnamed;

public class AsyncOwner {
    public Object awaitNext(Object value, OwnerContinuation frame) {
        return Resumed.value(frame.input);
    }
}
