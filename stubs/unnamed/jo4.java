// Stand-in for Compose's NestedScrollConnection (minified name, Java default methods); extends the readable one.
package unnamed;

public interface jo4 extends androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
    default long onPreScroll_OzD1aCk(long available, int source) {
        return 0L;
    }

    default long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        return 0L;
    }

    default Object onPreFling_QWom1Mo(long available, o31 continuation) {
        return new zm7(0L);
    }

    default Object onPostFling_RZ2iAVY(long consumed, long available, o31 continuation) {
        return new zm7(0L);
    }
}
