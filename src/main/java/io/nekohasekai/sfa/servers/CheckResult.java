/*
 * Outcome of a check, APPROVED, WAITING or OFFLINE; getEntries returns the entries list built once
 * from values().
 */
package io.nekohasekai.sfa.servers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckResult {
   APPROVED,
   WAITING,
   OFFLINE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
