/*
 * Holds four shared function objects for the always-on dialog, created once in the static block.
 * Three are Function3 values built from AccountScopedContent 7 to 9 and one is a Function2 built
 * from AccountContent 23, each with a fixed int key that reappears in its getter's name. The
 * static methods a to d forward to private bodies. Each body tests the incoming int through gs2.N,
 * then either shows one string resource through t37.b or calls Q.
 */
package io.nekohasekai.sfa.servers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.AccountContent;
import unnamed.AccountScopedContent;
import unnamed.gs2;
import unnamed.lt0;
import unnamed.nn5;
import unnamed.t37;

// Cached composable lambdas used by the always-on dialog.
public final class ComposableSingletons$AlwaysOnDialogKt {
    /**
     * Shared instance for the getters. The objects they return live in static fields, so every
     * instance returns the same four.
     */
    public static final ComposableSingletons$AlwaysOnDialogKt INSTANCE = new ComposableSingletons$AlwaysOnDialogKt();
    private static Function3 openLabelLambda;
    private static Function3 cancelLabelLambda;
    private static Function2 titleLabelLambda;
    private static Function3 addTileLabelLambda;

    static {
        // The numbers 7, 8, 9 and 23 stay clear of those in the account-screen holder, which uses
        // 2 to 6 and 15 to 22.
        openLabelLambda = new lt0(new AccountScopedContent(7), false, 675626972);
        cancelLabelLambda = new lt0(new AccountScopedContent(8), false, 52345370);
        titleLabelLambda = new lt0(new AccountContent(23), false, -185659595);
        addTileLabelLambda = new lt0(new AccountScopedContent(9), false, 218678470);
    }

    /**
     * Entry points a, c and d take an RowScope scope that their bodies never read.
     */
    public static Unit a(RowScope oy5Var, Composer hw0Var, int i) {
        return openLabelBody$lambda$0(oy5Var, hw0Var, i);
    }

    public static Unit b(Composer hw0Var, int i) {
        return titleLabelBody$lambda$2(hw0Var, i);
    }

    public static Unit c(RowScope oy5Var, Composer hw0Var, int i) {
        return addTileLabelBody$lambda$3(oy5Var, hw0Var, i);
    }

    public static Unit d(RowScope oy5Var, Composer hw0Var, int i) {
        return cancelLabelBody$lambda$1(oy5Var, hw0Var, i);
    }

    private static final Unit openLabelBody$lambda$0(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        // Scoped bodies test i & 17 against 16: i = 16 or 18 passes false, and any i with bit 0
        // set passes true.
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.always_on_open), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cancelLabelBody$lambda$1(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            // account_cancel is shared with the account and home screen cancel labels, so a
            // wording change reaches all of them.
            t37.b(nn5.S(gs2Var, R.string.account_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit titleLabelBody$lambda$2(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        // This is the one unscoped body here, so it masks with 3: i = 2 passes false and i = 3
        // passes true.
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.always_on_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit addTileLabelBody$lambda$3(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.always_on_add_tile), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_185659595$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return titleLabelLambda;
    }

    /**
     * The getter name carries the key with no underscore because 218678470 is positive. Negative
     * keys get an underscore, as in getLambda$_185659595.
     */
    public final Function3 getLambda$218678470$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return addTileLabelLambda;
    }

    public final Function3 getLambda$52345370$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return cancelLabelLambda;
    }

    public final Function3 getLambda$675626972$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return openLabelLambda;
    }
}
