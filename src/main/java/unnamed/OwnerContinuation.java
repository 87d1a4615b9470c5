/*
 * Resumption object tied to one AsyncOwner. On resume it stores the result in input, sets the sign
 * bit of label, and calls awaitNext on that same owner, passing itself as continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public StepState state;
    public StepHandler handler;
    public Object pending;
    public Object input;
    public int label;
    public final AsyncOwner owner;


    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitNext(null, this);
    }

    public OwnerContinuation(AsyncOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
