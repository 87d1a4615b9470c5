// Stand-in for Compose's NestedScrollConnection (minified name); extends the readable one. onPreFling consumes
// nothing by default.
package unnamed;

import kotlin.coroutines.Continuation;

public interface jo4 extends androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
    long onPreScroll_OzD1aCk(long available, int source);

    long onPostScroll_DzOQY0M(long consumed, long available, int source);

    default Object onPreFling_QWom1Mo(long available, Continuation continuation) {
        return new zm7(0L);
    }

    Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation);
}
