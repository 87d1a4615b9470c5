/*
 * Contract with one suspendable execute step and one plain transform step.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendableOperation {
    Object execute(Continuation continuation, Object value);
    Object transform(Object payload);
}
