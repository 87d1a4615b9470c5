/*
 * Holds three shared function objects for the support sheet, built once in the static block and
 * returned by instance getters named after each object's int key. The static methods a to c
 * forward to private bodies that test the incoming int through gs2.N, then either show one string
 * through t37.b or call Q. The email entry formats the support address into its text.
 */
package io.nekohasekai.sfa.servers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ServersScopedContent;
import unnamed.SupportContent;
import unnamed.gs2;
import unnamed.lt0;
import unnamed.nn5;
import unnamed.t37;

// Cached composable lambdas used by the support sheet.
public final class ComposableSingletons$SupportSheetKt {
    public static final ComposableSingletons$SupportSheetKt INSTANCE = new ComposableSingletons$SupportSheetKt();
    private static Function3 closeButtonLambda;
    private static Function2 messageLabelLambda;
    private static Function3 emailSupportLabelLambda;

    static {
        // ServersScopedContent 8 and 9 back the two Function3 entries; the servers screen holder
        // does not use these numbers (it takes 0 and 1). SupportContent 11 backs the Function2.
        closeButtonLambda = new lt0(new ServersScopedContent(8), false, 1445217066);
        messageLabelLambda = new lt0(new SupportContent(11), false, -556030552);
        emailSupportLabelLambda = new lt0(new ServersScopedContent(9), false, 1081838565);
    }

    public static Unit a(Composer hw0Var, int i) {
        return messageLabelBody$lambda$1(hw0Var, i);
    }

    public static Unit b(RowScope oy5Var, Composer hw0Var, int i) {
        return closeButtonBody$lambda$0(oy5Var, hw0Var, i);
    }

    public static Unit c(RowScope oy5Var, Composer hw0Var, int i) {
        return emailSupportLabelBody$lambda$3(oy5Var, hw0Var, i);
    }

    private static final Unit closeButtonBody$lambda$0(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        // Scoped check with mask 17, so i = 16 passes false to N.
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.support_close), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit messageLabelBody$lambda$1(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        // Unscoped check with mask 3, so i = 2 passes false.
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.support_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds its text with nn5.R instead of nn5.S, passing support_by_email and a one-element
     * array holding About.INSTANCE.getSUPPORT_EMAIL(). The address is fetched on every run of the
     * body and is not cached here.
     */
    private static final Unit emailSupportLabelBody$lambda$3(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.R(R.string.support_by_email, new Object[]{About.INSTANCE.getSUPPORT_EMAIL()}, gs2Var), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_556030552$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return messageLabelLambda;
    }

    public final Function3 getLambda$1081838565$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return emailSupportLabelLambda;
    }

    public final Function3 getLambda$1445217066$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return closeButtonLambda;
    }
}
