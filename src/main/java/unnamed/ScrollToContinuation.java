/*
 * Holds the resumed value and state for xp7.h: invokeSuspend stores the result, sets the top bit
 * of stateBits, and calls xp7.h again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollToContinuation extends ContinuationImpl {
    public int stateBits;
    public x86 state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return xp7.h(null, this);
    }

    public ScrollToContinuation(Continuation completion) {
        super(completion);
    }
}
