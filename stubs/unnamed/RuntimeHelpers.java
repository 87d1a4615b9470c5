// Stands in for two runtime helpers under a readable name: adjustChangedFlags = Compose's
// updateChangedFlags (nn5.W), and runSuspended = a suspend function of unused code that ScopedContinuation
// re-enters; re-entered, it completes at once with Unit.
package unnamed;

import kotlin.Unit;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static int adjustChangedFlags(int flags) {
        return nn5.W(flags);
    }

    public static Object runSuspended(Object collector, Object scope, Object flow, int offset,
            ScopedContinuation continuation) {
        return Unit.INSTANCE;
    }
}
