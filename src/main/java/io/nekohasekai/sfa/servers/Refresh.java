package io.nekohasekai.sfa.servers;

import unnamed.mx1;
import unnamed.uv0;

/**
 * Ordinals and getEntries order come from this declaration order.
 */
public enum Refresh {
   DONE,
   OFFLINE,
   LOGGED_OUT;

   private static final mx1 $ENTRIES = uv0.f(values());

   public static mx1 getEntries() {
      return $ENTRIES;
   }
}
