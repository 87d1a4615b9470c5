/*
 * Holds the resumed value and state for jq7.s: invokeSuspend stores the result, sets the top bit
 * of stateBits, and calls jq7.s again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DragContinuation extends ContinuationImpl {
    public int stateBits;
    public x86 state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return jq7.s(null, this);
    }

    public DragContinuation(Continuation completion) {
        super(completion);
    }
}
