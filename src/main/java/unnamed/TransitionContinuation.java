/*
 * Holds session, owner, result and stateBits for g80.a; invokeSuspend saves the resumed value,
 * sets the top bit of stateBits and calls g80.a again with three nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransitionContinuation extends ContinuationImpl {
    public int stateBits;
    public bu4 session;
    public Object result;
    public Object owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return g80.a(null, null, null, this);
    }

    public TransitionContinuation(Continuation completion) {
        super(completion);
    }
}
