/*
 * Function1 adapter with no captured data: kind 0 returns AppsSheetKt.packageKey of an
 * InstalledApp, kind 1 calls ForgetLoginClearKt.withoutLogin on a ServerStore.State, and any other
 * kind calls Messages.markAllRead on a List.
 */
package io.nekohasekai.sfa.servers;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Shared function object; kind selects which lambda body runs.
public final class DispatchFunction implements Function1<Object, Object> {
   public final int kind;

   public DispatchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return AppsSheetKt.packageKey((InstalledApp)value);
         case 1:
            return ForgetLoginClearKt.withoutLogin((ServerStore.State)value);
         default:
            return Messages.INSTANCE.markAllRead((List)value);
      }
   }
}
