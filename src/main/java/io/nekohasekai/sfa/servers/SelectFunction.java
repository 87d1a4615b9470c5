package io.nekohasekai.sfa.servers;

import unnamed.hk4;
import unnamed.li7;
import unnamed.oq2;

// Shared function object; kind selects which lambda body runs.
public final class SelectFunction implements oq2 {
   public final int kind;
   public final Object arg;

   public SelectFunction(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 0 needs arg as the selected String; any other kind needs arg as hk4 and value as a
      // Float.
      switch (this.kind) {
         case 0:
            return SelectServerKt.withSelected((String)this.arg, (ServerStore.State)value);
         default:
            ((hk4)this.arg).setValue(value);
            return li7.a;
      }
   }
}
