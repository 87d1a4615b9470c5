/*
 * Builds an About screen in Compose. AboutSheet lays out a centered column with the launcher icon,
 * app name, version text, a series of clickable AboutRow entries and a license line. Each row's
 * click runs one of the private lambdas, which open links or compose mail through About. Click
 * objects and the icon bitmap are cached in composer slots and rebuilt only when their inputs are
 * flagged. Both composables register an AboutRestart with the scope from r(), capturing their
 * arguments, and the public static methods only forward to the private ones.
 */
package io.nekohasekai.sfa.servers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import io.nekohasekai.sfa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.AboutOtherDevicesClick;
import unnamed.AboutRestart;
import unnamed.AboutRowIcon;
import unnamed.AboutRowText;
import unnamed.AboutSupportClick;
import unnamed.ContextClick;
import unnamed.ag3;
import unnamed.ar0;
import unnamed.bb;
import unnamed.by0;
import unnamed.cr0;
import unnamed.cw0;
import unnamed.d30;
import unnamed.en5;
import unnamed.eq3;
import unnamed.ew0;
import unnamed.ey5;
import unnamed.fd3;
import unnamed.fw0;
import unnamed.g48;
import unnamed.g83;
import unnamed.gl7;
import unnamed.gs2;
import unnamed.gw0;
import unnamed.hq5;
import unnamed.kq0;
import unnamed.lt0;
import unnamed.mn5;
import unnamed.mt0;
import unnamed.nn5;
import unnamed.oq1;
import unnamed.p55;
import unnamed.pf6;
import unnamed.pg7;
import unnamed.qd3;
import unnamed.qf4;
import unnamed.qg3;
import unnamed.rc;
import unnamed.rq0;
import unnamed.t37;
import unnamed.tf4;
import unnamed.th3;
import unnamed.uv0;
import unnamed.w44;
import unnamed.xv0;
import unnamed.yp;
import unnamed.yz0;
import unnamed.zu0;

public final class AboutSheetKt {
    /**
     * aboutRowHeading and aboutRowSummary forward to bodies that are identical, each passing text
     * and the composer to t37.b.
     */
    public static Unit aboutRowHeading(String text, Composer composer, int changed) {
        return AboutRow$lambda$1(text, composer, changed);
    }

    public static Unit aboutRowSummary(String text, Composer composer, int changed) {
        return AboutRow$lambda$0$0(text, composer, changed);
    }

    public static Unit aboutRowIcon(ImageVector icon, Composer composer, int changed) {
        return AboutRow$lambda$2(icon, composer, changed);
    }

    private static final void AboutRow(ImageVector icon, String title, String summary, Function0 onClick, Composer composer, int changed) {
        int dirty;
        lt0 supportingContent;
        gs2 composerImpl = (gs2) composer;
        composerImpl.Y(-826326308);
        // Parameters sit in three-bit slots starting at bits 1, 4, 7 and 10. When a slot's check
        // mask (6, 48, 384, 3072) is clear in changed, the result of f or h on that argument sets
        // the higher value (4, 32, 256, 2048) or the lower one (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.f(summary) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onClick) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus each slot's lower value (1+2+16+128+1024). So the second argument to
        // N is false only when every slot holds its lower value and bit 0 is clear, as in dirty
        // 1170. Bit 0 alone is the first argument, and Q() runs when N returns false.
        if (composerImpl.N(dirty & 1, (dirty & 1171) != 1170)) {
            // A null summary gives fd3.a a null supportingContent instead of a text lambda. Both
            // branches call W with their own key and end with p(false).
            if (summary == null) {
                composerImpl.W(1665745681);
                composerImpl.p(false);
                supportingContent = null;
            } else {
                composerImpl.W(1665745682);
                supportingContent = mt0.M(-610589630, new AboutRowText(summary, 0), composerImpl);
                composerImpl.p(false);
            }
            ListItemColors colors = qg3.c(kq0.j, 0L, 0L, composerImpl, 510);
            tf4 rowModifier = th3.d(pf6.d(qf4.a, 1.0f), false, null, null, onClick, 15);
            // Title and icon are wrapped by mt0.M with fixed keys, as the summary is above. The
            // remaining optional arguments of fd3.a get null.
            fd3.a(mt0.M(-1261225670, new AboutRowText(title, 1), composerImpl), rowModifier, null, supportingContent,
                    mt0.M(469397054, new AboutRowIcon(icon, 0), composerImpl), null, colors, composerImpl, 24582, 420);
        } else {
            composerImpl.Q();
        }
        // r() may return null, and then no AboutRestart is stored.
        mn5 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new AboutRestart(icon, title, summary, onClick, changed);
        }
    }

    private static final Unit AboutRow$lambda$0$0(String text, Composer composer, int changed) {
        // The second argument to N is false only when the low two bits of changed are exactly 2
        // (changed 2, but not 0, 1 or 3). Bit 0 is the first argument, and Q() runs when N returns
        // false.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        gs2 composerImpl = (gs2) composer;
        if (composerImpl.N(forceFlag, shouldCompose)) {
            t37.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit AboutRow$lambda$1(String text, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        gs2 composerImpl = (gs2) composer;
        if (composerImpl.N(forceFlag, shouldCompose)) {
            t37.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit AboutRow$lambda$2(ImageVector icon, Composer composer, int changed) {
        // Same gate as the text lambdas, with g83.a receiving the icon and null as its first two
        // arguments.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        gs2 composerImpl = (gs2) composer;
        if (composerImpl.N(forceFlag, shouldCompose)) {
            g83.a(icon, null, null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit AboutRow$lambda$3(ImageVector icon, String title, String summary, Function0 onClick, int changed, Composer composer, int unused) {
        // Re-enters AboutRow with the captured arguments and the captured changed with bit 0 set,
        // passed through nn5.W. The trailing int is ignored.
        AboutRow(icon, title, summary, onClick, composer, nn5.W(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * email and onSupport may be null. A null onSupport makes the support row fall back to mail
     * and show the support address. A null email leaves both the mail subject and the devices link
     * without it. onApps and onAlwaysOn are required, and a null either one throws
     * NullPointerException.
     */
    public static final void AboutSheet(String email, Function0 onSupport, Function0 onApps, Function0 onAlwaysOn, Composer composer, int changed) {
        int dirty;
        onApps.getClass();
        onAlwaysOn.getClass();
        gs2 composerImpl = (gs2) composer;
        composerImpl.Y(-870183940);
        // Same slot layout as AboutRow: email uses mask 14, onSupport 112, onApps 896 and
        // onAlwaysOn 7168.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(email) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onSupport) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onApps) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onAlwaysOn) ? 2048 : 1024;
        }
        if (composerImpl.N(dirty & 1, (dirty & 1171) != 1170)) {
            // The Context is obtained from composerImpl.j(bb.b) before anything else uses it. The
            // icon, every click object and several cache checks depend on it.
            Context context = (Context) composerImpl.j(bb.b);
            qf4 modifier = qf4.a;
            tf4 columnModifier = gl7.x(yz0.Z(pf6.d(modifier, 1.0f), yz0.P(composerImpl)));
            Alignment.Horizontal centerHorizontally = oq1.l0;
            cr0 measurePolicy = ar0.a(yp.c, centerHorizontally, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            p55 localMap = composerImpl.l();
            tf4 materializedModifier = ew0.C(composerImpl, columnModifier);
            xv0.i.getClass();
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(eq3.P0);
            } else {
                composerImpl.j0();
            }
            en5.M(composerImpl, oq1.A0, measurePolicy);
            en5.M(composerImpl, oq1.z0, localMap);
            Integer keyHash = compositeKeyHash;
            en5.M(composerImpl, oq1.B0, keyHash);
            en5.I(composerImpl);
            en5.M(composerImpl, oq1.y0, materializedModifier);
            // The launcher icon is rendered into a bitmap once and remembered for this context.
            boolean contextChanged = composerImpl.f(context);
            Object iconState = composerImpl.K();
            String noSummary = null;
            fw0 empty = gw0.a;
            // The bitmap is rebuilt when f(context) is true or when the value from K() is still
            // the sentinel gw0.a. A missing drawable stores null, which skips the image below.
            if (contextChanged || iconState == empty) {
                Drawable drawable = context.getDrawable(R.mipmap.ic_launcher);
                if (drawable != null) {
                    Bitmap bitmap = zu0.G(drawable, 216, 216);
                    iconState = new rc(bitmap);
                } else {
                    iconState = null;
                }
                composerImpl.g0(iconState);
            }
            ImageBitmap launcherIcon = (ImageBitmap) iconState;
            if (launcherIcon != null) {
                composerImpl.W(1718006846);
                uv0.b(launcherIcon, null, d30.f(pf6.j(modifier, 72.0f), ey5.a(18.0f)), composerImpl, 48, 248);
                composerImpl.p(false);
            } else {
                composerImpl.W(1718189436);
                composerImpl.p(false);
            }
            hq5.a(composerImpl, pf6.e(modifier, 12.0f));
            String appName = nn5.S(composerImpl, R.string.app_name);
            CompositionLocal titleStyleLocal = pg7.a;
            t37.b(appName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.j(titleStyleLocal)).g, composerImpl, 0, 0, 131070);
            // The version text is a fixed string formatted into R.string.about_version. The same
            // fixed text appears in both mail subjects below, so all three have to change
            // together.
            String version = nn5.R(R.string.about_version, new Object[]{"1.14.3-1006801"}, composerImpl);
            TextStyle versionStyle = ((Typography) composerImpl.j(titleStyleLocal)).l;
            CompositionLocal contentColorLocal = rq0.a;
            t37.b(version, null, ((ColorScheme) composerImpl.j(contentColorLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, versionStyle, composerImpl, 0, 0, 131066);
            hq5.a(composerImpl, pf6.e(modifier, 12.0f));
            ImageVector supportIcon = cw0.q();
            String supportTitle = nn5.S(composerImpl, R.string.about_support);
            // The support address is only shown when mail is the fallback action.
            String supportSummary = onSupport == null ? About.INSTANCE.getSUPPORT_EMAIL() : noSummary;
            // (dirty & 112) == 32 tests the onSupport slot for its higher value, and emailDirty ==
            // 4 does the same for the email slot. Any of these, h(context), or the sentinel in the
            // slot rebuilds AboutSupportClick. The non-short-circuit | means h(context) is
            // evaluated on every pass.
            boolean onSupportChanged = (dirty & 112) == 32;
            boolean supportInputsChanged = composerImpl.h(context) | onSupportChanged;
            int emailDirty = dirty & 14;
            boolean supportChanged = supportInputsChanged | emailDirty == 4;
            Object supportClick = composerImpl.K();
            if (supportChanged || supportClick == empty) {
                supportClick = new AboutSupportClick(onSupport, context, email, 0);
                composerImpl.g0(supportClick);
            }
            // A changed of 0 leaves every AboutRow slot clear, so AboutRow runs f or h on all four
            // arguments itself.
            AboutRow(supportIcon, supportTitle, supportSummary, (Function0) supportClick, composerImpl, 0);
            // dirty << 3 & 7168 moves onApps' slot (bits 7-9) into AboutRow's onClick slot (bits
            // 10-12), so 256 becomes 2048. The other slots stay 0.
            AboutRow(w44.q(), nn5.S(composerImpl, R.string.about_apps), nn5.S(composerImpl, R.string.about_apps_detail), onApps, composerImpl,
                    dirty << 3 & 7168);
            // onAlwaysOn already sits in bits 10-12, the same slot as AboutRow's onClick, so dirty
            // & 7168 forwards it unshifted.
            AboutRow(hq5.j(), nn5.S(composerImpl, R.string.about_always_on), nn5.S(composerImpl, R.string.about_always_on_detail), onAlwaysOn, composerImpl,
                    dirty & 7168);
            ImageVector devicesIcon = by0.h();
            String devicesTitle = nn5.S(composerImpl, R.string.about_other_devices);
            String devicesSummary = nn5.S(composerImpl, R.string.about_other_devices_detail);
            // The devices click depends only on email and context, so emailDirty is reused and
            // onSupport's slot is not checked.
            boolean emailChanged = emailDirty == 4;
            boolean devicesChanged = composerImpl.h(context) | emailChanged;
            Object devicesClick = composerImpl.K();
            if (devicesChanged || devicesClick == empty) {
                devicesClick = new AboutOtherDevicesClick(0, context, email);
                composerImpl.g0(devicesClick);
            }
            AboutRow(devicesIcon, devicesTitle, devicesSummary, (Function0) devicesClick, composerImpl, 0);
            ImageVector websiteIcon = qd3.n();
            String websiteTitle = nn5.S(composerImpl, R.string.about_website);
            // The website, privacy and source rows each cache a ContextClick with a different int
            // (0, 1, 2). Each is rebuilt only when h(context) is true or its slot holds the
            // sentinel.
            boolean websiteChanged = composerImpl.h(context);
            Object websiteClick = composerImpl.K();
            if (websiteChanged || websiteClick == empty) {
                websiteClick = new ContextClick(context, 0);
                composerImpl.g0(websiteClick);
            }
            // 384 fills the summary slot's check bits (128 + 256) in changed, so AboutRow's
            // (changed & 384) == 0 test fails and f is not run on the constant summary. The null
            // summary of the privacy row below is passed the same value.
            AboutRow(websiteIcon, websiteTitle, "acmeconnect.example", (Function0) websiteClick, composerImpl, 384);
            ImageVector privacyIcon = ag3.D();
            String privacyTitle = nn5.S(composerImpl, R.string.about_privacy);
            boolean privacyChanged = composerImpl.h(context);
            Object privacyClick = composerImpl.K();
            if (privacyChanged || privacyClick == empty) {
                privacyClick = new ContextClick(context, 1);
                composerImpl.g0(privacyClick);
            }
            AboutRow(privacyIcon, privacyTitle, null, (Function0) privacyClick, composerImpl, 384);
            ImageVector sourceIcon = g48.r();
            String sourceTitle = nn5.S(composerImpl, R.string.about_source);
            String sourceSummary = nn5.S(composerImpl, R.string.about_source_detail);
            boolean sourceChanged = composerImpl.h(context);
            Object sourceClick = composerImpl.K();
            if (sourceChanged || sourceClick == empty) {
                sourceClick = new ContextClick(context, 2);
                composerImpl.g0(sourceClick);
            }
            AboutRow(sourceIcon, sourceTitle, sourceSummary, (Function0) sourceClick, composerImpl, 0);
            String license = nn5.S(composerImpl, R.string.about_license);
            TextStyle licenseStyle = ((Typography) composerImpl.j(titleStyleLocal)).l;
            long licenseColor = ((ColorScheme) composerImpl.j(contentColorLocal)).s;
            t37.b(license, yz0.J(modifier, 24.0f, 16.0f), licenseColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, licenseStyle, composerImpl, 48, 0,
                    130040);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        // Same restart registration as in AboutRow, capturing the original changed rather than
        // dirty.
        mn5 scope = composerImpl.r();
        if (scope != null) {
            // This AboutRestart takes six arguments, unlike the five-argument one in AboutRow.
            scope.d = new AboutRestart(email, onSupport, onApps, onAlwaysOn, changed, 0);
        }
    }

    private static final Unit AboutSheet$lambda$0$1$0(Function0 onSupport, Context context, String email) {
        if (onSupport != null) {
            onSupport.invoke();
        } else {
            About.INSTANCE.mail(context, "Acme Connect 1.14.3-1006801".concat(email != null ? " (" + email + ")" : ""));
        }
        return Unit.INSTANCE;
    }

    private static final Unit AboutSheet$lambda$0$2$0(Context context, String email) {
        About about = About.INSTANCE;
        Uri.Builder builder = Uri.parse(about.getOTHER_DEVICES()).buildUpon();
        if (email != null) {
            builder.appendQueryParameter("email", email);
        }
        Uri uri = builder.build();
        uri.getClass();
        about.open(context, uri);
        return Unit.INSTANCE;
    }

    /**
     * The website and privacy clicks parse the configured URL at click time, so a change of the
     * current server list after composition is picked up. A URL that no app can handle does
     * nothing, because About.open swallows the failure.
     */
    private static final Unit AboutSheet$lambda$0$3$0(Context context) {
        About about = About.INSTANCE;
        Uri uri = Uri.parse(about.getWEBSITE());
        uri.getClass();
        about.open(context, uri);
        return Unit.INSTANCE;
    }

    private static final Unit AboutSheet$lambda$0$4$0(Context context) {
        About about = About.INSTANCE;
        Uri uri = Uri.parse(about.getPRIVACY());
        uri.getClass();
        about.open(context, uri);
        return Unit.INSTANCE;
    }

    /**
     * Sends mail with a fixed subject to the same support address as the fallback support action.
     */
    private static final Unit AboutSheet$lambda$0$5$0(Context context) {
        About.INSTANCE.mail(context, "Source code request: Acme Connect 1.14.3-1006801");
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for AboutSheet: it re-runs the sheet with the captured arguments and with bit
     * 0 of changed set before nn5.W.
     */
    private static final Unit AboutSheet$lambda$1(String email, Function0 onSupport, Function0 onApps, Function0 onAlwaysOn, int changed, Composer composer, int unused) {
        AboutSheet(email, onSupport, onApps, onAlwaysOn, composer, nn5.W(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * restartAboutSheet and restartAboutRow take changed before the composer, matching the order
     * of the private lambdas they forward to.
     */
    public static Unit restartAboutSheet(String email, Function0 onSupport, Function0 onApps, Function0 onAlwaysOn, int changed, Composer composer, int unused) {
        return AboutSheet$lambda$1(email, onSupport, onApps, onAlwaysOn, changed, composer, unused);
    }

    public static Unit restartAboutRow(ImageVector icon, String title, String summary, Function0 onClick, int changed, Composer composer, int unused) {
        return AboutRow$lambda$3(icon, title, summary, onClick, changed, composer, unused);
    }

    public static Unit contactSupport(Function0 onSupport, Context context, String email) {
        return AboutSheet$lambda$0$1$0(onSupport, context, email);
    }

    public static Unit openOtherDevices(Context context, String email) {
        return AboutSheet$lambda$0$2$0(context, email);
    }

    public static Unit openWebsite(Context context) {
        return AboutSheet$lambda$0$3$0(context);
    }

    public static Unit openPrivacy(Context context) {
        return AboutSheet$lambda$0$4$0(context);
    }

    public static Unit mailSourceRequest(Context context) {
        return AboutSheet$lambda$0$5$0(context);
    }
}
