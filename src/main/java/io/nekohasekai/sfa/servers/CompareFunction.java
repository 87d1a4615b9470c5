/*
 * Function1 adapter into Messages: kind 0 calls mergeNewMessages with subject as a List, and any
 * other kind calls advanceLastMessageId with subject as a ServerStore.State, both with time and
 * value.
 */
package io.nekohasekai.sfa.servers;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Shared function object; kind selects which lambda body runs.
public final class CompareFunction implements Function1<Object, Object> {
   public final int kind;
   public final Object subject;
   public final long time;

   public CompareFunction(Object subject, long time, int kind) {
      this.kind = kind;
      this.subject = subject;
      this.time = time;
   }

   @Override
   public final Object invoke(Object value) {
      // value must be a List for kind 0 and a ServerStore.State otherwise, or the cast throws
      // ClassCastException.
      switch (this.kind) {
         case 0:
            return Messages.INSTANCE.mergeNewMessages((List)this.subject, this.time, (List)value);
         default:
            return Messages.INSTANCE.advanceLastMessageId((ServerStore.State)this.subject, this.time, (ServerStore.State)value);
      }
   }
}
