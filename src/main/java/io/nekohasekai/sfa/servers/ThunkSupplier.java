/*
 * Function0 adapter for server list fetches: kind 0 calls fetchFromMirror with arg as a String,
 * and any other kind calls fetchFromServer with arg as an Account.Endpoint.
 */
package io.nekohasekai.sfa.servers;

import kotlin.jvm.functions.Function0;

// Shared function object; kind selects which lambda body runs.
public final class ThunkSupplier implements Function0<Object> {
   public final int kind;
   public final Object arg;

   public ThunkSupplier(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return ServerList.INSTANCE.fetchFromMirror((String)this.arg);
         default:
            return ServerList.INSTANCE.fetchFromServer((Account.Endpoint)this.arg);
      }
   }
}
