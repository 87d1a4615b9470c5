/*
 * Receives PackageInstaller status broadcasts. When user action is pending, it launches the
 * confirmation activity the installer supplied. Any failure other than a user abort is passed to
 * Updater.notifyFailed with the installer's message.
 */
package io.nekohasekai.sfa.servers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;


public final class InstallResultReceiver extends BroadcastReceiver {
   public static final int $stable = 8;

   @Override
   public void onReceive(Context context, Intent intent) {
      // A missing status defaults to STATUS_FAILURE, so it is reported through notifyFailed.
      int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
      if (status != PackageInstaller.STATUS_PENDING_USER_ACTION) {
         // Success and user-aborted installs end silently. For example, STATUS_FAILURE_STORAGE
         // with no message is reported as "error 6".
         if (status != PackageInstaller.STATUS_SUCCESS && status != PackageInstaller.STATUS_FAILURE_ABORTED) {
            String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
            if (message == null) {
               message = "error " + status;
            }

            Updater.INSTANCE.notifyFailed(context, message);
         }
      } else {
         Intent confirmIntent;
         // The typed getParcelableExtra overload exists only from Android 13.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            confirmIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
         } else {
            confirmIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
         }

         if (confirmIntent != null) {
            // NEW_TASK is needed because a receiver's context is not an Activity; a missing
            // confirmation intent is simply ignored.
            context.startActivity(confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
         }
      }
   }
}
