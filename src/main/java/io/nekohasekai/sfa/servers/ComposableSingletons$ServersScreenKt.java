/*
 * Holds seventeen shared function objects for the servers screen. Each is built once in the static
 * block from a ServersContent, ServersScopedContent or ServersDialogScopedContent number plus a
 * fixed int key, and is returned by an instance getter named after that key. The one-letter static
 * methods a to q forward to private bodies, which test the incoming int through gs2.N and then
 * either draw one thing or call Q. Most bodies show a string resource through t37.b; three pass a
 * value and a title string to g83.a instead. No body reads a field of this class, and several
 * bodies share one resource.
 */
package io.nekohasekai.sfa.servers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ServersContent;
import unnamed.ServersDialogScopedContent;
import unnamed.ServersScopedContent;
import unnamed.g83;
import unnamed.gs2;
import unnamed.hf3;
import unnamed.ix0;
import unnamed.la4;
import unnamed.lt0;
import unnamed.nn5;
import unnamed.t37;

// Cached composable lambdas used by the servers screen.
public final class ComposableSingletons$ServersScreenKt {
    /**
     * Shared instance for the getters; every instance returns the same static objects.
     */
    public static final ComposableSingletons$ServersScreenKt INSTANCE = new ComposableSingletons$ServersScreenKt();
    /**
     * Fields are declared in the order the static block assigns them. The getters instead run in
     * the text order of their key suffix.
     */
    private static Function2 serversTitleLambda;
    /**
     * freeTitleBarLambda and freeTitleLabelLambda lead to bodies that show the same
     * servers_free_title string, one inside a g83.a call and one as plain text.
     */
    private static Function2 freeTitleBarLambda;
    /**
     * servers_add is shown by three bodies: the title bar named after this field, the add button
     * and the add label.
     */
    private static Function2 addTitleBarLambda;
    private static Function2 bypassModeLabelLambda;
    private static Function2 globalModeLabelLambda;
    private static Function2 deleteTitleBarLambda;
    private static Function3 confirmButtonLambda;
    private static Function3 freeSaveButtonLambda;
    /**
     * cancelActionLambda and cancelActionButtonLambda come from different content classes
     * (ServersDialogScopedContent 29 and ServersScopedContent 1), yet both matching bodies show
     * the platform android.R.string.cancel.
     */
    private static Function3 cancelActionLambda;
    private static Function2 freeTitleLabelLambda;
    private static Function3 addButtonLambda;
    private static Function3 cancelActionButtonLambda;
    private static Function2 addLabelLambda;
    private static Function2 linkLabelLambda;
    private static Function2 nameLabelLambda;
    private static Function2 tierFreeLabelLambda;
    private static Function2 tierPaidLabelLambda;

    static {
        // Keys match the getter name suffixes below, with an underscore for a minus sign:
        // -953127429 → getLambda$_953127429. The ServersContent-built entries go into Function2 fields and the ServersDialogScopedContent-
        // and ServersScopedContent-built ones into Function3 fields.
        serversTitleLambda = new lt0(new ServersContent(2), false, 172126184);
        freeTitleBarLambda = new lt0(new ServersContent(12), false, -953127429);
        addTitleBarLambda = new lt0(new ServersContent(13), false, 929135858);
        // ServersContent numbers 2 to 13 each appear once, and the two scoped classes use 27 to 29
        // and 0 to 1. The support sheet holder takes ServersScopedContent 8 and 9.
        bypassModeLabelLambda = new lt0(new ServersContent(3), false, -836560062);
        globalModeLabelLambda = new lt0(new ServersContent(4), false, 2100464313);
        deleteTitleBarLambda = new lt0(new ServersContent(5), false, 1965651714);
        // The three ServersDialogScopedContent entries are the confirm, free-save and cancel
        // actions.
        confirmButtonLambda = new lt0(new ServersDialogScopedContent(27), false, 625881532);
        freeSaveButtonLambda = new lt0(new ServersDialogScopedContent(28), false, -1978024268);
        cancelActionLambda = new lt0(new ServersDialogScopedContent(29), false, 266534130);
        freeTitleLabelLambda = new lt0(new ServersContent(6), false, 1247001613);
        addButtonLambda = new lt0(new ServersScopedContent(0), false, -1185745059);
        cancelActionButtonLambda = new lt0(new ServersScopedContent(1), false, -1518388197);
        addLabelLambda = new lt0(new ServersContent(7), false, 919087990);
        linkLabelLambda = new lt0(new ServersContent(8), false, 56163653);
        nameLabelLambda = new lt0(new ServersContent(9), false, -607163154);
        tierFreeLabelLambda = new lt0(new ServersContent(10), false, 1189964328);
        // Built from ServersContent 11 with key -1821367215. The field is private, so it is
        // reachable only through getLambda$_1821367215.
        tierPaidLabelLambda = new lt0(new ServersContent(11), false, -1821367215);
    }

    /**
     * Single-letter entry points forward to the private bodies in no fixed order. The RowScope scope
     * taken by g, i, k, o and p is never read by the bodies.
     */
    public static Unit a(Composer hw0Var, int i) {
        // a, g and m all reach servers_add bodies: plain text, a scoped button label and a g83.a
        // title bar.
        return addLabelBody$lambda$23(hw0Var, i);
    }

    public static Unit b(Composer hw0Var, int i) {
        return serversTitleBody$lambda$0(hw0Var, i);
    }

    public static Unit c(Composer hw0Var, int i) {
        // c and d give the bypass and global mode labels.
        return bypassModeLabelBody$lambda$5(hw0Var, i);
    }

    public static Unit d(Composer hw0Var, int i) {
        return globalModeLabelBody$lambda$7(hw0Var, i);
    }

    public static Unit e(Composer hw0Var, int i) {
        // e and h show the same servers_free_title, one through g83.a and one as plain text.
        return freeTitleBarBody$lambda$2(hw0Var, i);
    }

    public static Unit f(Composer hw0Var, int i) {
        return linkLabelBody$lambda$25(hw0Var, i);
    }

    public static Unit g(RowScope oy5Var, Composer hw0Var, int i) {
        return addButtonBody$lambda$20(oy5Var, hw0Var, i);
    }

    public static Unit h(Composer hw0Var, int i) {
        return freeTitleLabelBody$lambda$17(hw0Var, i);
    }

    public static Unit i(RowScope oy5Var, Composer hw0Var, int i) {
        return freeSaveButtonBody$lambda$13(oy5Var, hw0Var, i);
    }

    public static Unit j(Composer hw0Var, int i) {
        // j and l give the free and paid tier labels.
        return tierFreeLabelBody$lambda$33(hw0Var, i);
    }

    public static Unit k(RowScope oy5Var, Composer hw0Var, int i) {
        // k uses the platform android.R.string.ok, while o and p both use android.R.string.cancel.
        return confirmButtonBody$lambda$11(oy5Var, hw0Var, i);
    }

    public static Unit l(Composer hw0Var, int i) {
        return tierPaidLabelBody$lambda$36(hw0Var, i);
    }

    public static Unit m(Composer hw0Var, int i) {
        return addTitleBarBody$lambda$3(hw0Var, i);
    }

    public static Unit n(Composer hw0Var, int i) {
        return nameLabelBody$lambda$28(hw0Var, i);
    }

    public static Unit o(RowScope oy5Var, Composer hw0Var, int i) {
        return cancelActionButtonBody$lambda$22(oy5Var, hw0Var, i);
    }

    public static Unit p(RowScope oy5Var, Composer hw0Var, int i) {
        return cancelActionBody$lambda$15(oy5Var, hw0Var, i);
    }

    public static Unit q(Composer hw0Var, int i) {
        // q reaches the delete title bar, the third body built on g83.a.
        return deleteTitleBarBody$lambda$9(hw0Var, i);
    }

    /**
     * Unscoped flag test: N gets bit 0 of i and whether i & 3 differs from 2, so i = 2 passes
     * false and i = 0, 1 or 3 pass true. When true, title_servers goes through nn5.S to t37.b with
     * every other slot left at null, zero or false; when false, only Q is called.
     */
    private static final Unit serversTitleBody$lambda$0(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.title_servers), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes hf3.A() and the servers_free_title string to g83.a with 0 and 12 as the final ints.
     * addTitleBarBody and deleteTitleBarBody make the same call with la4.o() and ix0.h().
     */
    private static final Unit freeTitleBarBody$lambda$2(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            g83.a(hf3.A(), nn5.S(gs2Var, R.string.servers_free_title), null, 0L, gs2Var, 0, 12);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit addTitleBarBody$lambda$3(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            g83.a(la4.o(), nn5.S(gs2Var, R.string.servers_add), null, 0L, gs2Var, 0, 12);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the bypass mode label. globalModeLabelBody is the matching global one, and both are
     * unscoped.
     */
    private static final Unit bypassModeLabelBody$lambda$5(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.servers_mode_bypass), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows servers_mode_global and is reached through d.
     */
    private static final Unit globalModeLabelBody$lambda$7(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.servers_mode_global), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * The third g83.a body, with ix0.h() and servers_delete.
     */
    private static final Unit deleteTitleBarBody$lambda$9(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            g83.a(ix0.h(), nn5.S(gs2Var, R.string.servers_delete), null, 0L, gs2Var, 0, 12);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Scoped flag test with mask 17, so i = 16 or 18 passes false and any i with bit 0 set passes
     * true. Shows the platform android.R.string.ok rather than an app resource.
     */
    private static final Unit confirmButtonBody$lambda$11(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * servers_free_save is used only here.
     */
    private static final Unit freeSaveButtonBody$lambda$13(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.servers_free_save), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Gives the same output as cancelActionButtonBody; the two are reached through p and o.
     */
    private static final Unit cancelActionBody$lambda$15(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * The plain-text form of servers_free_title; freeTitleBarBody shows it through g83.a.
     */
    private static final Unit freeTitleLabelBody$lambda$17(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.servers_free_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Scoped servers_add label, reached through g.
     */
    private static final Unit addButtonBody$lambda$20(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, R.string.servers_add), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cancelActionButtonBody$lambda$22(RowScope oy5Var, Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 17) != 16)) {
            t37.b(nn5.S(gs2Var, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unscoped servers_add text, reached through a.
     */
    private static final Unit addLabelBody$lambda$23(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.servers_add), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows servers_link and is reached through f.
     */
    private static final Unit linkLabelBody$lambda$25(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.servers_link), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows servers_name and is reached through n.
     */
    private static final Unit nameLabelBody$lambda$28(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.servers_name), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Free and paid tiers use separate resources: servers_tier_free here and servers_tier_paid in
     * the next body.
     */
    private static final Unit tierFreeLabelBody$lambda$33(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.servers_tier_free), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unscoped like the free tier body, so i = 2 passes false to N.
     */
    private static final Unit tierPaidLabelBody$lambda$36(Composer hw0Var, int i) {
        gs2 gs2Var = (gs2) hw0Var;
        if (gs2Var.N(i & 1, (i & 3) != 2)) {
            t37.b(nn5.S(gs2Var, R.string.servers_tier_paid), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gs2Var, 0, 0, 262142);
        } else {
            gs2Var.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field unchanged, so repeated calls give the same object.
     */
    public final Function3 getLambda$_1185745059$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return addButtonLambda;
    }

    public final Function3 getLambda$_1518388197$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return cancelActionButtonLambda;
    }

    public final Function2 getLambda$_1821367215$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return tierPaidLabelLambda;
    }

    public final Function3 getLambda$_1978024268$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return freeSaveButtonLambda;
    }

    public final Function2 getLambda$_607163154$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return nameLabelLambda;
    }

    public final Function2 getLambda$_836560062$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return bypassModeLabelLambda;
    }

    /**
     * Returns the title-bar object; getLambda$1247001613 returns the plain-text one with the same
     * string.
     */
    public final Function2 getLambda$_953127429$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return freeTitleBarLambda;
    }

    public final Function2 getLambda$1189964328$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return tierFreeLabelLambda;
    }

    public final Function2 getLambda$1247001613$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return freeTitleLabelLambda;
    }

    public final Function2 getLambda$172126184$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return serversTitleLambda;
    }

    public final Function2 getLambda$1965651714$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return deleteTitleBarLambda;
    }

    public final Function2 getLambda$2100464313$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return globalModeLabelLambda;
    }

    public final Function3 getLambda$266534130$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return cancelActionLambda;
    }

    public final Function2 getLambda$56163653$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return linkLabelLambda;
    }

    /**
     * The only getter here whose body shows a platform ok string. The two cancel getters are
     * getLambda$266534130 and getLambda$_1518388197.
     */
    public final Function3 getLambda$625881532$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return confirmButtonLambda;
    }

    public final Function2 getLambda$919087990$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return addLabelLambda;
    }

    public final Function2 getLambda$929135858$sing_box_TronixoraVPN_1_14_3_otherRelease() {
        return addTitleBarLambda;
    }
}
