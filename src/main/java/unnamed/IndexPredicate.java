/*
 * Wraps a yes/no test on one element as a Function1 that returns a Boolean, choosing the test by
 * kind and checking it against the stored index.
 */
package unnamed;

import io.nekohasekai.sfa.compose.screen.log.BaseLogViewModel;
import io.nekohasekai.sfa.compose.screen.log.ProcessedLogEntry;
import kotlin.jvm.functions.Function1;

public final class IndexPredicate implements Function1<Object, Object> {
    public final int kind;
    public final int index;

    public IndexPredicate(int i, int kind) {
        this.kind = kind;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        // Kinds 0, 1, 4 and 5 all run matchesFlag on a FlagNode, kind 2 tests a log entry's level,
        // and every other kind except 3 runs matchesType.
        switch (this.kind) {
            case 0:
                z = ((FlagNode) obj).matchesFlag(this.index);
                break;
            case 1:
                z = ((FlagNode) obj).matchesFlag(this.index);
                break;
            case 2:
                z = BaseLogViewModel.matchesLevel(this.index, (ProcessedLogEntry) obj);
                break;
            // Kind 3 never returns. It unboxes obj as an Integer, so a non-Integer throws
            // ClassCastException, and then it always throws IndexOutOfBoundsException with a
            // message that includes the stored index.
            case 3:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException(MessageFormats.concat("Collection doesn't contain element at index ", this.index, '.'));
            case 4:
                z = ((FlagNode) obj).matchesFlag(this.index);
                break;
            case 5:
                z = ((FlagNode) obj).matchesFlag(this.index);
                break;
            default:
                z = ((FlagNode) obj).matchesType(this.index);
                break;
        }
        return Boolean.valueOf(z);
    }
}
