// Stand-in for androidx.core.app.NotificationManagerCompat (an AAR not on the class path): the calls
// the app makes, handed on to android.app.NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(NotificationManager manager) {
        this.manager = manager;
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context.getSystemService(NotificationManager.class));
    }

    /**
     * Androidx does nothing here below API 26. This one calls the framework method every time,
     * which was added in API 26.
     */
    public void createNotificationChannel(NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public void notify(String tag, int id, Notification notification) {
        manager.notify(tag, id, notification);
    }

    public void cancel(String tag, int id) {
        manager.cancel(tag, id);
    }
}
