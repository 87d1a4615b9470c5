package io.nekohasekai.sfa.servers;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared function object; kind selects which lambda body runs.
public final class SelectFunction implements Function1<Object, Object> {
   public final int kind;
   public final Object arg;

   public SelectFunction(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 0 needs arg as the selected String; any other kind needs arg as MutableState and value
      // as a Float.
      switch (this.kind) {
         case 0:
            return SelectServerKt.withSelected((String)this.arg, (ServerStore.State)value);
         default:
            ((MutableState)this.arg).setValue(value);
            return Unit.INSTANCE;
      }
   }
}
