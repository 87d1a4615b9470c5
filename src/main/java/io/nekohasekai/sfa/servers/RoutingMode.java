/*
 * Routing modes GLOBAL, BYPASS_CHINA and BLOCKED_ONLY; getEntries returns the entries list built
 * once from values().
 */
package io.nekohasekai.sfa.servers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoutingMode {
   GLOBAL,
   BYPASS_CHINA,
   BLOCKED_ONLY;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
