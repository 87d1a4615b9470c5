/*
 * Keeps one shared function object for each piece of account-screen content, created once in the
 * static initializer and returned by the instance getters on INSTANCE. Each object is an lt0
 * wrapping an AccountContent or AccountScopedContent built from a small integer, plus false and a
 * fixed int key that reappears, with an underscore for a minus sign, in the name of the getter
 * that returns it. The one-letter static methods forward to private bodies. Each body tests the
 * incoming int through gs2.N, then either shows one string resource through t37.b or calls Q. Only
 * the app-name container body reads another field of this class.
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
import unnamed.xk;

// Cached composable lambdas used by the account screens.
public final class ComposableSingletons$AccountScreensKt {
    /**
     * Shared instance for calling the getters. They return static fields, so any instance hands
     * back the same thirteen objects.
     */
    public static final ComposableSingletons$AccountScreensKt INSTANCE = new ComposableSingletons$AccountScreensKt();
    /**
     * The fields typed Function3 are all built from AccountScopedContent here, and the Function2 fields from AccountContent. The Function3 fields
     * are the ones whose bodies take an extra RowScope scope argument.
     */
    private static Function2 emailLabelLambda;
    /**
     * Like every field here, it is assigned once in the static block and never reassigned. It is
     * read only through its getter, getLambda$_1897853784.
     */
    private static Function2 shortPasswordLabelLambda;
    private static Function2 passwordLabelLambda;
    private static Function3 useDevicesHereLabelLambda;
    private static Function3 cancelLabelLambda;
    private static Function2 devicesFullTitleLambda;
    private static Function2 passwordMismatchLabelLambda;
    private static Function2 passwordAgainLabelLambda;
    private static Function3 buyOnWebsiteLabelLambda;
    private static Function3 buyPlanLabelLambda;
    private static Function3 logoutLabelLambda;
    /**
     * Besides its getter, this field is also read by appNameContainerBody, which passes the object
     * on to xk.a.
     */
    private static Function2 appNameLabelLambda;
    /**
     * The body named after this field embeds appNameLabelLambda, so it shows whatever that label
     * shows.
     */
    private static Function2 appNameContainerLambda;

    static {
        // AccountContent numbers 15 to 22 and AccountScopedContent numbers 2 to 6 are each used
        // exactly once in this block. The always-on and apps-sheet holders use other numbers of
        // the same classes.
        emailLabelLambda = new lt0(new AccountContent(15), false, 2017810238);
        shortPasswordLabelLambda = new lt0(new AccountContent(19), false, -1897853784);
        passwordLabelLambda = new lt0(new AccountContent(20), false, 1783272181);
        useDevicesHereLabelLambda = new lt0(new AccountScopedContent(5), false, -28534664);
        cancelLabelLambda = new lt0(new AccountScopedContent(6), false, -1303458310);
        devicesFullTitleLambda = new lt0(new AccountContent(21), false, 1891770431);
        passwordMismatchLabelLambda = new lt0(new AccountContent(22), false, 1256812102);
        passwordAgainLabelLambda = new lt0(new AccountContent(16), false, -1595913959);
        buyOnWebsiteLabelLambda = new lt0(new AccountScopedContent(2), false, -463543885);
        buyPlanLabelLambda = new lt0(new AccountScopedContent(3), false, -1021052614);
        logoutLabelLambda = new lt0(new AccountScopedContent(4), false, -254185485);
        appNameLabelLambda = new lt0(new AccountContent(17), false, 268430558);
        // Assigned after appNameLabelLambda, but the order does not matter here. The container
        // body reads that field only when it runs, not when this object is built.
        appNameContainerLambda = new lt0(new AccountContent(18), false, -751787165);
    }

    /**
     * Single-letter entry points forward to the private bodies, and the letters do not follow
     * field order, so match them by the call they make. The RowScope scope passed to a, g, h, i and l
     * is handed on but never read by the bodies.
     */
    public static Unit a(RowScope scope, Composer composer, int changed) {
        // a reaches the logout label. h gives the cancel label, g the buy-on-website label, i the
        // plan purchase label and l the use-devices-here label.
        return logoutLabelBody$lambda$27(scope, composer, changed);
    }

    public static Unit b(Composer composer, int changed) {
        // b, d, e, f and m reach the password-again, short-password, password, email and
        // password-mismatch labels. These unscoped bodies mask the flags with 3, not 17.
        return passwordAgainLabelBody$lambda$21(composer, changed);
    }

    public static Unit c(Composer composer, int changed) {
        // c is the one entry point whose body calls xk.a instead of t37.b.
        return appNameContainerBody$lambda$31(composer, changed);
    }

    public static Unit d(Composer composer, int changed) {
        return shortPasswordLabelBody$lambda$4(composer, changed);
    }

    public static Unit e(Composer composer, int changed) {
        return passwordLabelBody$lambda$7(composer, changed);
    }

    public static Unit f(Composer composer, int changed) {
        return emailLabelBody$lambda$1(composer, changed);
    }

    public static Unit g(RowScope scope, Composer composer, int changed) {
        return buyOnWebsiteLabelBody$lambda$23(scope, composer, changed);
    }

    public static Unit h(RowScope scope, Composer composer, int changed) {
        return cancelLabelBody$lambda$12(scope, composer, changed);
    }

    public static Unit i(RowScope scope, Composer composer, int changed) {
        return buyPlanLabelBody$lambda$25(scope, composer, changed);
    }

    public static Unit j(Composer composer, int changed) {
        // j reaches the app-name label body and k the devices-full title body.
        return appNameLabelBody$lambda$29(composer, changed);
    }

    public static Unit k(Composer composer, int changed) {
        return devicesFullTitleBody$lambda$15(composer, changed);
    }

    public static Unit l(RowScope scope, Composer composer, int changed) {
        return useDevicesHereLabelBody$lambda$9(scope, composer, changed);
    }

    public static Unit m(Composer composer, int changed) {
        return passwordMismatchLabelBody$lambda$18(composer, changed);
    }

    /**
     * N receives bit 0 of i and whether i & 3 differs from 2, so i = 2 passes false while i = 0, 1
     * or 3 pass true. When N returns true, the account_email string fetched through nn5.S goes to
     * t37.b with every other slot left at null, zero or false; otherwise only Q is called. Every
     * body in this class follows this shape and changes only the resource or the drawn content.
     */
    private static final Unit emailLabelBody$lambda$1(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.account_email), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses account_password_short, a different resource from the account_password of
     * passwordLabelBody, so the two labels can be worded apart.
     */
    private static final Unit shortPasswordLabelBody$lambda$4(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.account_password_short), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit passwordLabelBody$lambda$7(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.account_password), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * With a scope argument the mask is 17, so bit 4 stands in for bit 1: i = 16 or 18 passes
     * false, while i = 0, 1 or 17 passes true.
     */
    private static final Unit useDevicesHereLabelBody$lambda$9(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.account_devices_use_here), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses account_cancel, the same resource as the cancel labels in the always-on dialog and home
     * screen holders.
     */
    private static final Unit cancelLabelBody$lambda$12(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.account_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows account_devices_full_title and is reached through k.
     */
    private static final Unit devicesFullTitleBody$lambda$15(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.account_devices_full_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows account_password_mismatch. Like the other unscoped bodies, it takes no scope and masks
     * with 3.
     */
    private static final Unit passwordMismatchLabelBody$lambda$18(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.account_password_mismatch), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows account_password_again and is reached through b. passwordMismatchLabelBody uses a
     * separate resource.
     */
    private static final Unit passwordAgainLabelBody$lambda$21(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.account_password_again), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * The buy-on-website and buy-plan bodies draw from shop_ resources rather than account_ ones.
     * The home screen holder uses shop_buy_plan too.
     */
    private static final Unit buyOnWebsiteLabelBody$lambda$23(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.shop_buy_on_website), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit buyPlanLabelBody$lambda$25(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.shop_buy_plan), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * account_logout is also used by two home screen bodies.
     */
    private static final Unit logoutLabelBody$lambda$27(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.account_logout), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same app_name resource as the home screen's app-name body.
     */
    private static final Unit appNameLabelBody$lambda$29(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.app_name), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws no text itself. It passes the appNameLabelLambda field to xk.a with 6 and 254 as the
     * last two ints, so a change to the app-name label shows up here too.
     */
    private static final Unit appNameContainerBody$lambda$31(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            xk.a(appNameLabelLambda, null, null, null, 0.0f, null, null, gs2Var, 6, 254);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns one static field and adds nothing. The part after getLambda$ is the
     * field's key from the static block, with an underscore for a minus sign: -1021052614 becomes
     * _1021052614.
     */
    public final Function3 getLambda$_1021052614$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return buyPlanLabelLambda;
    }

    public final Function3 getLambda$_1303458310$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return cancelLabelLambda;
    }

    public final Function2 getLambda$_1595913959$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return passwordAgainLabelLambda;
    }

    public final Function2 getLambda$_1897853784$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return shortPasswordLabelLambda;
    }

    public final Function3 getLambda$_254185485$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return logoutLabelLambda;
    }

    public final Function3 getLambda$_28534664$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return useDevicesHereLabelLambda;
    }

    public final Function3 getLambda$_463543885$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return buyOnWebsiteLabelLambda;
    }

    public final Function2 getLambda$_751787165$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return appNameContainerLambda;
    }

    public final Function2 getLambda$1256812102$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return passwordMismatchLabelLambda;
    }

    public final Function2 getLambda$1783272181$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return passwordLabelLambda;
    }

    public final Function2 getLambda$1891770431$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return devicesFullTitleLambda;
    }

    public final Function2 getLambda$2017810238$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return emailLabelLambda;
    }

    /**
     * Returns the same object that appNameContainerBody reads, so callers of this getter and the
     * container share one instance.
     */
    public final Function2 getLambda$268430558$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return appNameLabelLambda;
    }
}
