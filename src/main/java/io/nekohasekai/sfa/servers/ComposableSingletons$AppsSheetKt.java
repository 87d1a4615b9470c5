/*
 * Holds four shared function objects for the apps sheet, built once in the static block and
 * returned by instance getters whose names carry each object's int key. The static methods a to d
 * forward to private bodies. Two bodies show a string resource, one passes 8.0f through pf6.e to
 * hq5.a, and one draws nothing. Each body checks the incoming int through gs2.N first and calls Q
 * when N returns false.
 */
package io.nekohasekai.sfa.servers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.AccountScopedContent;
import unnamed.AppsSheetContent;
import unnamed.gl7;
import unnamed.gs2;
import unnamed.hq5;
import unnamed.lt0;
import unnamed.nn5;
import unnamed.pf6;
import unnamed.qf4;
import unnamed.t37;

// Cached composable lambdas used by the apps sheet.
public final class ComposableSingletons$AppsSheetKt {
    public static final ComposableSingletons$AppsSheetKt INSTANCE = new ComposableSingletons$AppsSheetKt();
    private static Function3 doneLabelLambda;
    private static Function2 searchLabelLambda;
    private static Function3 paddedSpacerLambda;
    private static Function2 emptyPlaceholderLambda;

    static {
        // AccountScopedContent 20 and 21 back the two Function3 entries, and AppsSheetContent 1
        // and 2 back the two Function2 entries.
        doneLabelLambda = new lt0(new AccountScopedContent(20), false, 1718551320);
        searchLabelLambda = new lt0(new AppsSheetContent(1), false, 1185401727);
        paddedSpacerLambda = new lt0(new AccountScopedContent(21), false, -90862940);
        emptyPlaceholderLambda = new lt0(new AppsSheetContent(2), false, 1461497049);
    }

    public static Unit a(RowScope oy5Var, Composer hw0Var, int i) {
        return doneLabelBody$lambda$0(oy5Var, hw0Var, i);
    }

    public static Unit b(Composer hw0Var, int i) {
        return searchLabelBody$lambda$1(hw0Var, i);
    }

    public static Unit c(Composer hw0Var, int i) {
        return emptyPlaceholderBody$lambda$3(hw0Var, i);
    }

    /**
     * The LazyItemScope argument is passed through but the body never reads it.
     */
    public static Unit d(LazyItemScope ds3Var, Composer hw0Var, int i) {
        return paddedSpacerBody$lambda$2(ds3Var, hw0Var, i);
    }

    private static final Unit doneLabelBody$lambda$0(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        // Scoped check: i = 16 passes false to N, while i = 17 passes true.
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.apps_done), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit searchLabelBody$lambda$1(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        // Unscoped, so the mask is 3 and i = 2 passes false.
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.apps_search), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows no text. hq5.a gets the composer and pf6.e applied to gl7.x(qf4.a) and 8.0f; the home
     * screen holder makes the same call with 16.0f.
     */
    private static final Unit paddedSpacerBody$lambda$2(LazyItemScope ds3Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            hq5.a(gs2Var, pf6.e(gl7.x(qf4.a), 8.0f));
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws nothing on either branch. N is still called with the flag bits, and Q runs only when N
     * returns false.
     */
    private static final Unit emptyPlaceholderBody$lambda$3(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (!gs2Var.N(i & 1, (i & 3) != 2)) {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Typed Function3 even though the body's scope is LazyItemScope rather than the RowScope of
     * the done label.
     */
    public final Function3 getLambda$_90862940$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return paddedSpacerLambda;
    }

    public final Function2 getLambda$1185401727$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return searchLabelLambda;
    }

    public final Function2 getLambda$1461497049$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return emptyPlaceholderLambda;
    }

    public final Function3 getLambda$1718551320$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return doneLabelLambda;
    }
}
