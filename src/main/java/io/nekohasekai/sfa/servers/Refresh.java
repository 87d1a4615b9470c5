/*
 * Result of a refresh, DONE, OFFLINE or LOGGED_OUT; getEntries returns the entries list built once
 * from values().
 */
package io.nekohasekai.sfa.servers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Refresh {
   DONE,
   OFFLINE,
   LOGGED_OUT;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
