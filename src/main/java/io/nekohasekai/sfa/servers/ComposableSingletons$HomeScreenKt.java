/*
 * Holds twenty-five shared function objects for the home screen. Each is built once in the static
 * block from a HomeContent or HomeScopedContent number and a fixed int key, and is returned by an
 * instance getter whose name carries that key. The one-letter static methods a to y forward to
 * private bodies, which test the incoming int through gs2.N and then either draw or call Q. Most
 * bodies show a string resource through t37.b; others pass a value and an optional string to
 * g83.a, pass 16.0f through pf6.e to hq5.a, or draw nothing. No body reads a field of this class.
 */
package io.nekohasekai.sfa.servers;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.HomeContent;
import unnamed.HomeScopedContent;
import unnamed.cg3;
import unnamed.g83;
import unnamed.gl7;
import unnamed.gs2;
import unnamed.hq5;
import unnamed.jd3;
import unnamed.lt0;
import unnamed.nn5;
import unnamed.pf6;
import unnamed.qd3;
import unnamed.qf4;
import unnamed.qm5;
import unnamed.t37;
import unnamed.wq;

// Cached composable lambdas used by the home screen.
public final class ComposableSingletons$HomeScreenKt {
    /**
     * Shared instance for calling the getters. The objects they return live in static fields, so
     * every instance returns the same ones.
     */
    public static final ComposableSingletons$HomeScreenKt INSTANCE = new ComposableSingletons$HomeScreenKt();
    /**
     * Field declaration order matches neither the static block nor the getters, so look a field up
     * by its key in the static block.
     */
    private static Function3 spacer16Lambda;
    private static Function3 inboxTitleBarLambda;
    /**
     * autoSummaryCaptionLambda and autoSummaryLabelLambda are separate objects, but the bodies
     * named after them render the same home_auto_summary string.
     */
    private static Function2 autoSummaryCaptionLambda;
    private static Function2 serverLabelLambda;
    private static Function2 sectionIconHeaderLambda;
    private static Function2 emptyPlaceholderTwoLambda;
    private static Function2 downloadingTextLambda;
    private static Function3 buyPlanButtonLambda;
    private static Function3 okButtonLambda;
    /**
     * cancelButtonLambda and dismissButtonLambda are built from different HomeScopedContent
     * numbers (18 and 22), yet the bodies named after them both render account_cancel.
     */
    private static Function3 cancelButtonLambda;
    /**
     * logoutActionLambda and logoutButtonLambda likewise differ only by key and number (21 and
     * 27), and both matching bodies render account_logout.
     */
    private static Function3 logoutActionLambda;
    private static Function3 dismissButtonLambda;
    private static Function3 confirmButtonLambda;
    /**
     * Paired with spacer16Lambda: HomeScopedContent 24 versus 16, with the same 16.0f call in both
     * bodies.
     */
    private static Function3 bottomSpacer16Lambda;
    private static Function3 updateNowButtonLambda;
    private static Function2 allForeignLabelBlockLambda;
    private static Function3 buyButtonLambda;
    private static Function3 logoutButtonLambda;
    private static Function2 autoLabelLambda;
    private static Function2 autoSummaryLabelLambda;
    private static Function2 accountIconHeaderLambda;
    private static Function2 ownServerLabelLambda;
    private static Function2 serverIconHeaderLambda;
    /**
     * aboutTitleBarLambda and inboxTitleBarLambda both lead to g83.a calls with a title string.
     * Only the inbox one is Function3, because its body takes a BoxScope.
     */
    private static Function2 aboutTitleBarLambda;
    private static Function2 homeAppNameLabelLambda;

    static {
        // HomeContent numbers 15 to 27 are each used once here, as are HomeScopedContent numbers
        // 16 to 27. No body reads these fields, so the order of assignments has no effect.
        homeAppNameLabelLambda = new lt0(new HomeContent(15), false, 1543380510);
        aboutTitleBarLambda = new lt0(new HomeContent(17), false, 191076734);
        inboxTitleBarLambda = new lt0(new HomeScopedContent(17), false, 1229195794);
        autoSummaryCaptionLambda = new lt0(new HomeContent(22), false, -489027929);
        serverLabelLambda = new lt0(new HomeContent(23), false, -1967649016);
        sectionIconHeaderLambda = new lt0(new HomeContent(24), false, -1165014325);
        emptyPlaceholderTwoLambda = new lt0(new HomeContent(25), false, 1637821912);
        // HomeContent and HomeScopedContent both use the numbers 16 to 27, so the class, not the
        // number alone, tells two entries apart; HomeContent 26 here is not HomeScopedContent 26
        // below.
        downloadingTextLambda = new lt0(new HomeContent(26), false, -1177629988);
        // The HomeScopedContent-built entries go into Function3 fields and the HomeContent-built ones into Function2 fields.
        buyPlanButtonLambda = new lt0(new HomeScopedContent(19), false, -1477421903);
        okButtonLambda = new lt0(new HomeScopedContent(20), false, 859304904);
        cancelButtonLambda = new lt0(new HomeScopedContent(18), false, 2127713903);
        logoutActionLambda = new lt0(new HomeScopedContent(21), false, 1063243346);
        dismissButtonLambda = new lt0(new HomeScopedContent(22), false, 628737748);
        confirmButtonLambda = new lt0(new HomeScopedContent(23), false, 336195080);
        bottomSpacer16Lambda = new lt0(new HomeScopedContent(24), false, -890889059);
        updateNowButtonLambda = new lt0(new HomeScopedContent(25), false, -335430416);
        allForeignLabelBlockLambda = new lt0(new HomeContent(27), false, 1801891228);
        buyButtonLambda = new lt0(new HomeScopedContent(26), false, -1947672427);
        logoutButtonLambda = new lt0(new HomeScopedContent(27), false, 1935744016);
        autoLabelLambda = new lt0(new HomeContent(16), false, 1716654598);
        autoSummaryLabelLambda = new lt0(new HomeContent(18), false, -939134775);
        accountIconHeaderLambda = new lt0(new HomeContent(19), false, -392742134);
        ownServerLabelLambda = new lt0(new HomeContent(20), false, 1300023116);
        serverIconHeaderLambda = new lt0(new HomeContent(21), false, -1769278387);
        // Assigned last although declared first; nothing depends on that order.
        spacer16Lambda = new lt0(new HomeScopedContent(16), false, 96112223);
    }

    /**
     * Single-letter entry points forward to the private bodies in no fixed order, so match them by
     * target. The extra RowScope, LazyItemScope or BoxScope argument is never read by the bodies it reaches.
     */
    public static Unit a(Composer hw0Var, int i) {
        // a is the only route to home_all_foreign text.
        return allForeignLabelBody$lambda$27(hw0Var, i);
    }

    public static Unit b(LazyItemScope ds3Var, Composer hw0Var, int i) {
        // b and x both take LazyItemScope and reach the two 16.0f bodies, so either gives the same
        // result.
        return spacer16Body$lambda$39(ds3Var, hw0Var, i);
    }

    public static Unit c(RowScope oy5Var, Composer hw0Var, int i) {
        // c and r lead to different bodies that render the same account_cancel string.
        return cancelButtonBody$lambda$21(oy5Var, hw0Var, i);
    }

    public static Unit d(RowScope oy5Var, Composer hw0Var, int i) {
        return updateNowButtonBody$lambda$26(oy5Var, hw0Var, i);
    }

    public static Unit e(Composer hw0Var, int i) {
        // e and f likewise reach two bodies that both render home_auto_summary.
        return autoSummaryLabelBody$lambda$34(hw0Var, i);
    }

    public static Unit f(Composer hw0Var, int i) {
        return autoSummaryCaptionBody$lambda$5(hw0Var, i);
    }

    public static Unit g(Composer hw0Var, int i) {
        return aboutTitleBarBody$lambda$2(hw0Var, i);
    }

    public static Unit h(RowScope oy5Var, Composer hw0Var, int i) {
        // h and j both end in account_logout text.
        return logoutButtonBody$lambda$30(oy5Var, hw0Var, i);
    }

    public static Unit i(Composer hw0Var, int i) {
        return sectionIconHeaderBody$lambda$12(hw0Var, i);
    }

    public static Unit j(RowScope oy5Var, Composer hw0Var, int i) {
        return logoutActionBody$lambda$22(oy5Var, hw0Var, i);
    }

    public static Unit k(RowScope oy5Var, Composer hw0Var, int i) {
        // k shows the platform android.R.string.ok, whereas t shows the app's own R.string.ok.
        // They diverge if the app string is reworded.
        return okButtonBody$lambda$20(oy5Var, hw0Var, i);
    }

    public static Unit l(BoxScope w30Var, Composer hw0Var, int i) {
        // l is the only entry point here that takes a BoxScope.
        return inboxTitleBarBody$lambda$4(w30Var, hw0Var, i);
    }

    public static Unit m(Composer hw0Var, int i) {
        return downloadingTextBody$lambda$17(hw0Var, i);
    }

    public static Unit n(RowScope oy5Var, Composer hw0Var, int i) {
        return buyPlanButtonBody$lambda$19(oy5Var, hw0Var, i);
    }

    public static Unit o(Composer hw0Var, int i) {
        // o, i and y reach the three bodies that call g83.a with a null string.
        return accountIconHeaderBody$lambda$35(hw0Var, i);
    }

    public static Unit p(Composer hw0Var, int i) {
        // p reaches a body that draws nothing.
        return emptyPlaceholderTwoBody$lambda$13(hw0Var, i);
    }

    public static Unit q(Composer hw0Var, int i) {
        return autoLabelBody$lambda$31(hw0Var, i);
    }

    public static Unit r(RowScope oy5Var, Composer hw0Var, int i) {
        return dismissButtonBody$lambda$23(oy5Var, hw0Var, i);
    }

    public static Unit s(Composer hw0Var, int i) {
        return ownServerLabelBody$lambda$37(hw0Var, i);
    }

    public static Unit t(RowScope oy5Var, Composer hw0Var, int i) {
        return confirmButtonBody$lambda$24(oy5Var, hw0Var, i);
    }

    public static Unit u(RowScope oy5Var, Composer hw0Var, int i) {
        return buyButtonBody$lambda$28(oy5Var, hw0Var, i);
    }

    public static Unit v(Composer hw0Var, int i) {
        return serverLabelBody$lambda$8(hw0Var, i);
    }

    public static Unit w(Composer hw0Var, int i) {
        // w gives the app_name label, the same resource that the account screen's app-name body
        // shows.
        return homeAppNameLabelBody$lambda$0(hw0Var, i);
    }

    public static Unit x(LazyItemScope ds3Var, Composer hw0Var, int i) {
        return bottomSpacer16Body$lambda$25(ds3Var, hw0Var, i);
    }

    public static Unit y(Composer hw0Var, int i) {
        return serverIconHeaderBody$lambda$38(hw0Var, i);
    }

    /**
     * The unscoped flag test: N gets bit 0 of i and whether i & 3 differs from 2, so i = 2 passes
     * false and i = 0, 1 or 3 pass true. On true it shows app_name through t37.b; on false it only
     * calls Q. The other unscoped bodies here repeat this test.
     */
    private static final Unit homeAppNameLabelBody$lambda$0(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.app_name), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes jd3.h() and the about_title string to g83.a with 0 and 12 as the last ints. The three
     * header bodies that give g83.a a null string pass 48 in place of 0.
     */
    private static final Unit aboutTitleBarBody$lambda$2(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            g83.a(jd3.h(), nn5.S(gs2Var, R.string.about_title), null, 0L, gs2Var, 0, 12);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * The BoxScope argument is unused. Because the body takes three arguments, it tests the flags
     * against 17 rather than 3. Example: i = 16 gives 16, so false is passed.
     */
    private static final Unit inboxTitleBarBody$lambda$4(BoxScope w30Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        // Passes qd3.y() with the inbox_title string to g83.a, using the same 0 and 12 trailing
        // ints as aboutTitleBarBody.
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            g83.a(qd3.y(), nn5.S(gs2Var, R.string.inbox_title), null, 0L, gs2Var, 0, 12);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders home_auto_summary, the same resource as autoSummaryLabelBody. The two differ only in
     * which entry point and field lead to them.
     */
    private static final Unit autoSummaryCaptionBody$lambda$5(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.home_auto_summary), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unscoped; shows home_server, which is distinct from the home_own_server in
     * ownServerLabelBody.
     */
    private static final Unit serverLabelBody$lambda$8(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.home_server), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * No string here: g83.a gets cg3.g() with null in the string slot and 48 instead of 0, the
     * same shape as the account and server header bodies.
     */
    private static final Unit sectionIconHeaderBody$lambda$12(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            g83.a(cg3.g(), null, null, 0L, gs2Var, 48, 12);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws nothing on either branch. N is still consulted, and Q runs only when it returns false.
     */
    private static final Unit emptyPlaceholderTwoBody$lambda$13(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (!gs2Var.N(i & 1, (i & 3) != 2)) {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows update_downloading; its entry point is m.
     */
    private static final Unit downloadingTextBody$lambda$17(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.update_downloading), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Scoped bodies mask with 17, so i = 16 or 18 passes false, while any i with bit 0 set passes
     * true. Uses shop_buy_plan, the same resource as the account screen's plan label and different
     * from the shop_buy used by buyButtonBody.
     */
    private static final Unit buyPlanButtonBody$lambda$19(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.shop_buy_plan), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the platform's android.R.string.ok, not the app resource that confirmButtonBody uses.
     */
    private static final Unit okButtonBody$lambda$20(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same account_cancel resource as dismissButtonBody and the account screen cancel label.
     */
    private static final Unit cancelButtonBody$lambda$21(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.account_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same account_logout resource as logoutButtonBody.
     */
    private static final Unit logoutActionBody$lambda$22(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.account_logout), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Gives the same output as cancelButtonBody but is reached through r rather than c.
     */
    private static final Unit dismissButtonBody$lambda$23(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.account_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the app's own R.string.ok, unlike okButtonBody, which uses the platform string.
     */
    private static final Unit confirmButtonBody$lambda$24(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * LazyItemScope bodies use the same 17 mask as the RowScope ones, so i = 16 passes false.
     */
    private static final Unit bottomSpacer16Body$lambda$25(LazyItemScope ds3Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            // Identical to spacer16Body: both ignore their LazyItemScope argument and pass 16.0f, so a
            // change to one spacing has to be made in both.
            hq5.a(gs2Var, pf6.e(gl7.x(qf4.a), 16.0f));
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Scoped; shows update_now and is reached through d.
     */
    private static final Unit updateNowButtonBody$lambda$26(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.update_now), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unscoped; shows home_all_foreign and is reached through a.
     */
    private static final Unit allForeignLabelBody$lambda$27(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.home_all_foreign), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses shop_buy, a different resource from the shop_buy_plan of buyPlanButtonBody.
     */
    private static final Unit buyButtonBody$lambda$28(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.shop_buy), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same account_logout resource as logoutActionBody, but reached through h rather than j.
     */
    private static final Unit logoutButtonBody$lambda$30(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.account_logout), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unscoped; shows home_auto and is reached through q.
     */
    private static final Unit autoLabelBody$lambda$31(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.home_auto), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit autoSummaryLabelBody$lambda$34(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.home_auto_summary), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * A header with no string: wq.l() goes to g83.a with null text and 48 as the sixth argument.
     */
    private static final Unit accountIconHeaderBody$lambda$35(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            g83.a(wq.l(), null, null, 0L, gs2Var, 48, 12);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows home_own_server and is reached through s.
     */
    private static final Unit ownServerLabelBody$lambda$37(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.home_own_server), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as the other null-string headers, with qm5.p() as the value; reached through y.
     */
    private static final Unit serverIconHeaderBody$lambda$38(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            g83.a(qm5.p(), null, null, 0L, gs2Var, 48, 12);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Makes the same call as bottomSpacer16Body but is reached through b instead of x.
     */
    private static final Unit spacer16Body$lambda$39(LazyItemScope ds3Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            hq5.a(gs2Var, pf6.e(gl7.x(qf4.a), 16.0f));
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter just returns its static field. The key after getLambda$ matches the third lt0
     * argument, with _ for a minus sign: -1165014325 gives _1165014325.
     */
    public final Function2 getLambda$_1165014325$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return sectionIconHeaderLambda;
    }

    public final Function2 getLambda$_1177629988$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return downloadingTextLambda;
    }

    public final Function3 getLambda$_1477421903$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return buyPlanButtonLambda;
    }

    public final Function2 getLambda$_1769278387$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return serverIconHeaderLambda;
    }

    public final Function3 getLambda$_1947672427$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return buyButtonLambda;
    }

    public final Function2 getLambda$_1967649016$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return serverLabelLambda;
    }

    public final Function3 getLambda$_335430416$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return updateNowButtonLambda;
    }

    public final Function2 getLambda$_392742134$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return accountIconHeaderLambda;
    }

    public final Function2 getLambda$_489027929$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return autoSummaryCaptionLambda;
    }

    public final Function3 getLambda$_890889059$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return bottomSpacer16Lambda;
    }

    public final Function2 getLambda$_939134775$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return autoSummaryLabelLambda;
    }

    public final Function3 getLambda$1063243346$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return logoutActionLambda;
    }

    /**
     * Returns the only entry whose body takes a BoxScope; like the other scoped entries, it is
     * typed Function3.
     */
    public final Function3 getLambda$1229195794$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return inboxTitleBarLambda;
    }

    public final Function2 getLambda$1300023116$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return ownServerLabelLambda;
    }

    public final Function2 getLambda$1543380510$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return homeAppNameLabelLambda;
    }

    public final Function2 getLambda$1637821912$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return emptyPlaceholderTwoLambda;
    }

    public final Function2 getLambda$1716654598$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return autoLabelLambda;
    }

    public final Function2 getLambda$1801891228$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return allForeignLabelBlockLambda;
    }

    public final Function2 getLambda$191076734$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return aboutTitleBarLambda;
    }

    public final Function3 getLambda$1935744016$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return logoutButtonLambda;
    }

    public final Function3 getLambda$2127713903$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return cancelButtonLambda;
    }

    public final Function3 getLambda$336195080$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return confirmButtonLambda;
    }

    /**
     * Returns the dismiss entry, whose body shows the same account_cancel text as the entry from
     * getLambda$2127713903.
     */
    public final Function3 getLambda$628737748$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return dismissButtonLambda;
    }

    public final Function3 getLambda$859304904$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return okButtonLambda;
    }

    /**
     * Returns one of the two 16.0f objects; getLambda$_890889059 returns the other.
     */
    public final Function3 getLambda$96112223$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return spacer16Lambda;
    }
}
