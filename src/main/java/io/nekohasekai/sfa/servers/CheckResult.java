package io.nekohasekai.sfa.servers;

import unnamed.mx1;
import unnamed.uv0;

/**
 * Ordinals and getEntries order follow this declaration order.
 */
public enum CheckResult {
   APPROVED,
   WAITING,
   OFFLINE;

   private static final mx1 $ENTRIES = uv0.f(values());

   public static mx1 getEntries() {
      return $ENTRIES;
   }
}
