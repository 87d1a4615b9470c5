package io.nekohasekai.sfa.servers;

import unnamed.mx1;
import unnamed.uv0;

/**
 * Reordering these constants changes their ordinals and entry order.
 */
public enum RoutingMode {
   GLOBAL,
   BYPASS_CHINA,
   BLOCKED_ONLY;

   private static final mx1 $ENTRIES = uv0.f(values());

   public static mx1 getEntries() {
      return $ENTRIES;
   }
}
