/*
 * Resumption object whose invokeSuspend stores the result, sets the sign bit of label and
 * re-enters RuntimeHelpers.runSuspended with nulls and zero as its other arguments. The remaining
 * fields are only written or read by the function it calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
    public CollectTarget collector;
    public Object result;
    public ScopeHandle scope;
    public StateFlowHolder flow;
    public int label;
    public long offset;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RuntimeHelpers.runSuspended(null, null, null, 0, this);
    }


    public ScopedContinuation(Continuation continuation) {
        super(continuation);
    }
}
