/*
 * Resumption object for a suspend call: on resume it records the result, sets the sign bit of
 * label and calls ClientTasks.fetch again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientContinuation extends ContinuationImpl {
    public ServiceClient client;
    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ClientTasks.fetch(null, this);
    }

    public ClientContinuation(Continuation continuation) {
        super(continuation);
    }
}
