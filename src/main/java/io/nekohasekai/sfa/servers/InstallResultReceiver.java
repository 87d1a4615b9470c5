package io.nekohasekai.sfa.servers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.mq5;

public final class InstallResultReceiver extends BroadcastReceiver {
   public static final int $stable = 8;

   @Override
   public void onReceive(Context context, Intent intent) {
      // A missing status defaults to 1, STATUS_FAILURE, so it is reported through notifyFailed.
      int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
      // -1 is STATUS_PENDING_USER_ACTION; 0 is success and 3 is an aborted install.
      if (status != -1) {
         if (status != 0 && status != 3) {
            Updater updater = Updater.INSTANCE;
            String statusMessage = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
            String message = statusMessage;
            if (statusMessage == null) {
               message = mq5.h(status, "error ");
            }

            updater.notifyFailed(context, message);
         }
      } else {
         Intent confirmIntent;
         // The typed getParcelableExtra overload exists only from API 33.
         if (Build.VERSION.SDK_INT >= 33) {
            confirmIntent = (Intent)intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class);
         } else {
            confirmIntent = (Intent)intent.getParcelableExtra("android.intent.extra.INTENT");
         }

         if (confirmIntent != null) {
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver context.
            context.startActivity(confirmIntent.addFlags(268435456));
         }
      }
   }
}
