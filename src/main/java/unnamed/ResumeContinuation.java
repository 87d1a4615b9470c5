/*
 * Resumption object for a suspend call: on resume it records the result, sets the sign bit of
 * label and calls ClientCommands.execute again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public ServiceClient client;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ClientCommands.execute(null, this);
    }

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}
