package io.nekohasekai.sfa.servers;

import unnamed.mx1;
import unnamed.uv0;

/**
 * Declaration order sets the ordinals; reordering changes getEntries order.
 */
public enum Tier {
   FREE,
   PAID;

   private static final mx1 $ENTRIES = uv0.f(values());

   public static mx1 getEntries() {
      return $ENTRIES;
   }
}
