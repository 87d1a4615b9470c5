/*
 * Holds the resumed value and state for cq7.i: invokeSuspend stores the result, sets the top bit
 * of stateBits, and calls cq7.i again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateContinuation extends ContinuationImpl {
    public int stateBits;
    public x86 state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return cq7.i(null, this);
    }

    public AnimateContinuation(Continuation completion) {
        super(completion);
    }
}
