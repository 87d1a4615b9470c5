/*
 * Maps one integer, fixed at construction, to one of thirty composable bodies, so a single class
 * can serve wherever a three-argument composable lambda is wanted. Twenty-five variants forward
 * their three arguments to a static function on one of several ComposableSingletons classes and
 * return whatever that function returns. The other five variants (10 to 14) build a single text
 * label inline from a string resource, run the same flag test, and return Unit. No state changes
 * between calls apart from the final variant, so repeated invokes on one instance always take the
 * same branch.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.R;

import io.nekohasekai.sfa.compose.screen.dashboard.ComposableSingletons$GroupsCardKt;
import io.nekohasekai.sfa.compose.screen.profile.ComposableSingletons$EditProfileContentScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.ComposableSingletons$EditProfileScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.ComposableSingletons$IconSelectionDialogKt;
import io.nekohasekai.sfa.compose.screen.profile.ComposableSingletons$IconSelectionScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.ComposableSingletons$EditRemoteServerScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.ComposableSingletons$FDroidMirrorScreenKt;
import io.nekohasekai.sfa.servers.ComposableSingletons$HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Runs one of 30 composable bodies chosen by variant. The three invoke arguments are cast per
 * case, so the caller must pass the scope type that case expects (RowScope, LazyItemScope or BoxScope), or a
 * ClassCastException follows.
 */
public final class ComposableSwitchFunction implements Function3<Object, Object, Object, Object> {
    /**
     * Set once by the constructor and never changed. Values 0 to 28 pick their own case, and every
     * other int, including negative ones, falls to the default branch.
     */
    public final int variant;

    public ComposableSwitchFunction(int i) {
        this.variant = i;
    }

    // Each variant forwards to a different composable body.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int i = this.variant;
        // Used only by the inline cases 10 to 14. It starts false on each invoke and is set true
        // only by the bit test in the case that runs.
        boolean z = false;
        // Returned by the inline cases; the forwarding cases return their callee's result instead.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Cases 0 to 5 all call into ComposableSingletons$EditProfileContentScreenKt with a
            // RowScope; only the chosen function differs.
            case 0:
                return ComposableSingletons$EditProfileContentScreenKt.h((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 1:
                return ComposableSingletons$EditProfileContentScreenKt.p((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 2:
                return ComposableSingletons$EditProfileContentScreenKt.t((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 3:
                return ComposableSingletons$EditProfileContentScreenKt.k((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 4:
                return ComposableSingletons$EditProfileContentScreenKt.a((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 5:
                return ComposableSingletons$EditProfileContentScreenKt.i((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 6:
                return ComposableSingletons$EditProfileScreenKt.f((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 7:
                return ComposableSingletons$EditProfileScreenKt.a((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 8:
                return ComposableSingletons$EditRemoteServerScreenKt.f((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 9:
                return ComposableSingletons$FDroidMirrorScreenKt.h((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            // Cases 10 to 14 share one body and differ only in the string resource passed to
            // nn5.S: paste here, cancel in 11, 13 and 14, and an app resource in 12.
            case 10: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Throws NullPointerException when the scope is null; the scope is not otherwise
                // used in this body.
                scope.getClass();
                // z stays false only when bit 16 is set and bit 1 is clear. For flags 16, 16 & 17
                // = 16, so z stays false, while flags 17 gives 17 and flags 0 gives 0, and both
                // set z true.
                if ((flags & 17) != 16) {
                    z = true;
                }
                // Fails with ClassCastException if the Composer passed in is not a gs2.
                gs2 composerImpl = (gs2) composer;
                // The low bit of flags and z are passed to N. A true result calls t37.b; otherwise
                // the else branch calls Q and t37.b is skipped.
                if (composerImpl.N(flags & 1, z)) {
                    // Only the resource id and the composer vary among these arguments; every
                    // other argument is the same constant in all five inline cases.
                    t37.b(nn5.S(composerImpl, android.R.string.paste), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 11: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if ((flags & 17) != 16) {
                    z = true;
                }
                gs2 composerImpl = (gs2) composer;
                if (composerImpl.N(flags & 1, z)) {
                    t37.b(nn5.S(composerImpl, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            // Same body as case 10, but the label's resource comes from the app's own R rather
            // than android.R.
            case 12: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if ((flags & 17) != 16) {
                    z = true;
                }
                gs2 composerImpl = (gs2) composer;
                if (composerImpl.N(flags & 1, z)) {
                    t37.b(nn5.S(composerImpl, R.string.ghostty_clipboard_read_allow), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            // Cases 13 and 14 repeat case 11 exactly, so all three show the same cancel label.
            case 13: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if ((flags & 17) != 16) {
                    z = true;
                }
                gs2 composerImpl = (gs2) composer;
                if (composerImpl.N(flags & 1, z)) {
                    t37.b(nn5.S(composerImpl, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 14: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if ((flags & 17) != 16) {
                    z = true;
                }
                gs2 composerImpl = (gs2) composer;
                if (composerImpl.N(flags & 1, z)) {
                    t37.b(nn5.S(composerImpl, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            // Expects a LazyItemScope, as do cases 16 and 24; passing a RowScope to these variants
            // fails the cast.
            case 15:
                return ComposableSingletons$GroupsCardKt.d((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 16:
                return ComposableSingletons$HomeScreenKt.b((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            // The only variant that expects a BoxScope.
            case 17:
                return ComposableSingletons$HomeScreenKt.l((BoxScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 18:
                return ComposableSingletons$HomeScreenKt.c((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 19:
                return ComposableSingletons$HomeScreenKt.n((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 20:
                return ComposableSingletons$HomeScreenKt.k((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 21:
                return ComposableSingletons$HomeScreenKt.j((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 22:
                return ComposableSingletons$HomeScreenKt.r((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 23:
                return ComposableSingletons$HomeScreenKt.t((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 24:
                return ComposableSingletons$HomeScreenKt.x((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 25:
                return ComposableSingletons$HomeScreenKt.d((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 26:
                return ComposableSingletons$HomeScreenKt.u((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 27:
                return ComposableSingletons$HomeScreenKt.h((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            case 28:
                return ComposableSingletons$IconSelectionDialogKt.a((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
            // Handles variant 29 and every value outside 0 to 28, so an out-of-range variant runs
            // this body instead of failing.
            default:
                return ComposableSingletons$IconSelectionScreenKt.k((RowScope) scopeArg, (Composer) composerArg, (Integer) flagsArg);
        }
    }
}
