// Joins the minified name to kotlin.coroutines.Continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface o31 extends Continuation<Object> {
}
