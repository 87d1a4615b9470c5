/*
 * Three-way app choice, AUTO, ALWAYS or NEVER; getEntries returns the entries list built once from
 * values().
 */
package io.nekohasekai.sfa.servers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppChoice {
   AUTO,
   ALWAYS,
   NEVER;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
