/*
 * Composes the always-on dialog and holds the actions behind its buttons and hint. AlwaysOnDialog
 * hands onDismiss and three content slots to c18.a; the slots are built from holder classes that
 * capture context, onDismiss or both. settingsButtonBody and dialogContentBody each draw one mw4.d
 * element. tileHintBody draws body text, then either an add-tile element on Android 13 and later
 * or a hint text before that. openSettingsAndDismiss and addTile do the platform work: they launch
 * the VPN settings screen, and ask StatusBarManager to add TileService as a quick settings tile.
 */
package io.nekohasekai.sfa.servers;

import android.app.StatusBarManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.bg.TileService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.AlwaysOnConfirmButton;
import unnamed.AlwaysOnDismissButton;
import unnamed.AlwaysOnRestart;
import unnamed.AlwaysOnSettingsClick;
import unnamed.AlwaysOnTileHint;
import unnamed.ContextClick;
import unnamed.ar0;
import unnamed.bb;
import unnamed.c18;
import unnamed.cr0;
import unnamed.en5;
import unnamed.eq3;
import unnamed.ew0;
import unnamed.gs2;
import unnamed.gw0;
import unnamed.mn5;
import unnamed.mt0;
import unnamed.mw4;
import unnamed.nn5;
import unnamed.oq1;
import unnamed.p55;
import unnamed.qf4;
import unnamed.t37;
import unnamed.tf4;
import unnamed.yp;

public final class AlwaysOnDialogKt {
   /**
    * changed carries the caller's flag bits; bits 1-2 (mask 6) describe onDismiss, and when both
    * are clear h(onDismiss) fills them in as 4 or 2.
    */
   public static final void AlwaysOnDialog(Function0 onDismiss, Composer composer, int changed) {
      gs2 composerImpl = (gs2)composer;
      composerImpl.Y(-1642571775);
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty = changed | (composerImpl.h(onDismiss) ? 4 : 2);
      }

      // Example: changed 0 with h true gives dirty 4, so dirty & 3 is 0, N gets true and the
      // dialog is composed; h false gives dirty 2, dirty & 3 is 2, N gets false and Q() runs
      // instead.
      if (composerImpl.N(dirty & 1, (dirty & 3) != 2)) {
         Context context = (Context)composerImpl.j(bb.b);
         // The flags argument keeps only bits 1-3 of dirty (mask 14), the onDismiss part, and ORs
         // in the constant 1772592; the dismiss slot captures only onDismiss, while the tile-hint
         // slot captures only context.
         c18.a(
            onDismiss,
            mt0.M(1060903609, new AlwaysOnConfirmButton(0, context, onDismiss), composerImpl),
            null,
            mt0.M(437622007, new AlwaysOnDismissButton(0, onDismiss), composerImpl),
            ComposableSingletons$AlwaysOnDialogKt.INSTANCE.getLambda$_185659595$sing_box_TronixoraVPN_1_14_3_otherRelease(),
            mt0.M(1650183252, new AlwaysOnTileHint(2, context), composerImpl),
            null,
            0L,
            0L,
            0L,
            0L,
            null,
            composerImpl,
            dirty & 14 | 1772592,
            16276
         );
      } else {
         composerImpl.Q();
      }

      // r() may return null, so AlwaysOnRestart is attached only when a scope exists; it is built from the
      // original changed, not from dirty.
      mn5 scope = composerImpl.r();
      if (scope != null) {
         scope.d = new AlwaysOnRestart(changed, 0, onDismiss);
      }
   }

   /**
    * Runs addTile and returns Unit so it fits a Function0 click; below Android 13 the call does
    * nothing.
    */
   private static final Unit tileHintBody$lambda$1$lambda$0(Context context) {
      addTile(context);
      return Unit.INSTANCE;
   }

   public static Unit invokeAddTileClick(Context context) {
      return tileHintBody$lambda$1$lambda$0(context);
   }

   /**
    * The settings screen is started before onDismiss runs, so if both settings intents are missing
    * the exception leaves here and onDismiss never runs.
    */
   private static final Unit openSettingsAndDismiss(Context context, Function0 onDismiss) {
      openVpnSettings(context);
      onDismiss.invoke();
      return Unit.INSTANCE;
   }

   // Entry points used by the dialog's lambda classes.
   public static Unit invokeOpenSettingsAndDismiss(Context context, Function0 onDismiss) {
      return openSettingsAndDismiss(context, onDismiss);
   }

   /**
    * When N returns true, a new AlwaysOnSettingsClick is made and passed to g0 if h(context) or
    * f(onDismiss) is true or K() returns gw0.a; otherwise the object from K() is reused as the
    * click.
    */
   private static final Unit settingsButtonBody(Context context, Function0 onDismiss, Composer composer, int changed) {
      gs2 composerImpl = (gs2)composer;
      if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
         // Uses | instead of || so both h(context) and f(onDismiss) are called on every pass, even
         // when the first already returns true.
         boolean invalid = composerImpl.h(context) | composerImpl.f(onDismiss);
         Object onClick = composerImpl.K();
         if (invalid || onClick == gw0.a) {
            onClick = new AlwaysOnSettingsClick(2, context, onDismiss);
            composerImpl.g0(onClick);
         }

         mw4.d(
            (Function0)onClick,
            null,
            false,
            null,
            null,
            null,
            ComposableSingletons$AlwaysOnDialogKt.INSTANCE.getLambda$675626972$sing_box_TronixoraVPN_1_14_3_otherRelease(),
            composerImpl,
            805306368,
            510
         );
      } else {
         composerImpl.Q();
      }

      return Unit.INSTANCE;
   }

   public static Unit invokeSettingsButtonBody(Context context, Function0 onDismiss, Composer composer, int changed) {
      return settingsButtonBody(context, onDismiss, composer, changed);
   }

   /**
    * Unlike settingsButtonBody, this passes onDismiss itself as the click, so there is no holder
    * object to create or reuse.
    */
   private static final Unit dialogContentBody(Function0 onDismiss, Composer composer, int changed) {
      gs2 composerImpl = (gs2)composer;
      if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
         mw4.d(onDismiss, null, false, null, null, null, ComposableSingletons$AlwaysOnDialogKt.INSTANCE.getLambda$52345370$sing_box_TronixoraVPN_1_14_3_otherRelease(), composerImpl, 805306368, 510);
      } else {
         composerImpl.Q();
      }

      return Unit.INSTANCE;
   }

   public static Unit invokeDialogContentBody(Function0 onDismiss, Composer composer, int changed) {
      return dialogContentBody(onDismiss, composer, changed);
   }

   private static final Unit tileHintBody(Context context, Composer composer, int changed) {
      gs2 composerImpl = (gs2)composer;
      if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
         // The values written after a0() go in a fixed order: measure policy, local map, key hash,
         // then the modifier, with en5.I between the key hash and the modifier.
         cr0 measurePolicy = ar0.a(yp.c, oq1.k0, composerImpl, 0);
         int compositeKeyHash = Long.hashCode(composerImpl.T);
         p55 localMap = composerImpl.l();
         tf4 modifier = ew0.C(composerImpl, qf4.a);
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
         en5.M(composerImpl, oq1.y0, modifier);
         t37.b(nn5.S(composerImpl, R.string.always_on_body), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         // The tile can only be requested from the app on Android 13 and later.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Each branch opens with its own W key and closes with p(false). The tile-request
            // click is a ContextClick holding context, made anew when h(context) is true or K()
            // returns gw0.a.
            composerImpl.W(-845383364);
            boolean invalid = composerImpl.h(context);
            Object onClick = composerImpl.K();
            if (invalid || onClick == gw0.a) {
               onClick = new ContextClick(context, 3);
               composerImpl.g0(onClick);
            }

            mw4.d(
               (Function0)onClick,
               null,
               false,
               null,
               null,
               null,
               ComposableSingletons$AlwaysOnDialogKt.INSTANCE.getLambda$218678470$sing_box_TronixoraVPN_1_14_3_otherRelease(),
               composerImpl,
               805306368,
               510
            );
            composerImpl.p(false);
         } else {
            composerImpl.W(-845243926);
            // Without the tile request, the always_on_tile_hint text is shown in place of the
            // add-tile element.
            t37.b(nn5.S(composerImpl, R.string.always_on_tile_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            composerImpl.p(false);
         }

         // Runs after either branch, once per pass that took the N branch.
         composerImpl.p(true);
      } else {
         composerImpl.Q();
      }

      return Unit.INSTANCE;
   }

   public static Unit invokeTileHintBody(Context context, Composer composer, int changed) {
      return tileHintBody(context, composer, changed);
   }

   /**
    * Re-enters AlwaysOnDialog with bit 0 of changed forced on before nn5.W; changed 4 becomes 5,
    * and 5 stays 5.
    */
   private static final Unit alwaysOnDialogWithStateBody(Function0 onDismiss, int changed, Composer composer, int force) {
      AlwaysOnDialog(onDismiss, composer, nn5.W(changed | 1));
      return Unit.INSTANCE;
   }

   public static Unit invokeAlwaysOnDialogWithStateBody(Function0 onDismiss, int changed, Composer composer, int force) {
      return alwaysOnDialogWithStateBody(onDismiss, changed, composer, force);
   }

   // Falls back to the wireless settings when the VPN settings screen is unavailable.
   private static final void openVpnSettings(Context context) {
      try {
         // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
         context.startActivity(new Intent(Settings.ACTION_VPN_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      } catch (ActivityNotFoundException e) {
         // If the wireless settings screen is missing too, this startActivity throws
         // ActivityNotFoundException to the caller.
         context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }
   }

   // Asks the system to add the quick settings tile.
   private static final void addTile(Context context) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         // getSystemService can return null; then no request is sent and nothing is shown.
         StatusBarManager statusBarManager = (StatusBarManager)context.getSystemService(StatusBarManager.class);
         if (statusBarManager != null) {
            // The callback is posted on context's main executor, so the Toast below is made on the
            // main thread.
            statusBarManager.requestAddTileService(
               new ComponentName(context, TileService.class),
               context.getString(R.string.app_name),
               Icon.createWithResource(context, R.drawable.ic_menu),
               context.getMainExecutor(),
               result -> addTile$lambda$9$lambda$8(context, result)
            );
         }
      }
   }

   // A result of 1 means the tile has already been added.
   private static final void addTile$lambda$9$lambda$8(Context context, Integer result) {
      // Checking for null first keeps the unboxing from throwing; any other result code shows
      // nothing.
      if (result != null && result == 1) {
         // Duration 0 is Toast.LENGTH_SHORT.
         Toast.makeText(context, R.string.always_on_tile_already, 0).show();
      }
   }
}
