/*
 * Account tier, FREE or PAID; getEntries returns the entries list built once from values().
 */
package io.nekohasekai.sfa.servers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Tier {
   FREE,
   PAID;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
