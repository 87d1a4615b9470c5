/*
 * Context interface with a helper that sends a task to the Main dispatch target.
 */
package unnamed;

public interface PoolingContext extends ContextElement {
    static Object invokeMain(PoolingContext poolingContext, PendingTask request) {
        return ((DispatchSupport) poolingContext).dispatchTo(DispatchTarget.Main, request);
    }
}
