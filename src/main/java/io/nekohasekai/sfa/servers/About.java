/*
 * Supplies the about-screen links and the support address from the current server list's config,
 * and launches view or mail intents for them. Each getter rereads ServerList's current value, so
 * results follow whichever list is current at call time.
 */
package io.nekohasekai.sfa.servers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class About {
    public static final int $stable = 0;
    public static final About INSTANCE = new About();

    private About() {
    }

    public final String getWEBSITE() {
        return ((ServerList.Data) ServerList.INSTANCE.getCurrent().getValue()).getConfig().getWebsiteOrDefault();
    }

    public final String getPRIVACY() {
        return ((ServerList.Data) ServerList.INSTANCE.getCurrent().getValue()).getConfig().getPrivacyOrDefault();
    }

    public final String getOTHER_DEVICES() {
        return ((ServerList.Data) ServerList.INSTANCE.getCurrent().getValue()).getConfig().getDevicesOrDefault();
    }

    public final String getSUPPORT_EMAIL() {
        return ((ServerList.Data) ServerList.INSTANCE.getCurrent().getValue()).getConfig().getSupportEmailOrDefault();
    }

    public final void open(Context context, Uri uri) {
        context.getClass();
        uri.getClass();
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity. If no app handles
        // the intent, the exception is swallowed and nothing happens.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException activityNotFoundException) {
        }
    }

    public final void mail(Context context, String subject) {
        context.getClass();
        subject.getClass();
        // Only the subject is encoded, so "a b" becomes "a%20b". The address is inserted exactly
        // as the config returns it.
        Uri to = Uri.parse("mailto:" + getSUPPORT_EMAIL() + "?subject=" + Uri.encode(subject));
        try {
            context.startActivity(new Intent(Intent.ACTION_SENDTO, to).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
        }
    }
}
