package io.nekohasekai.sfa.servers;

import unnamed.mx1;
import unnamed.uv0;

/**
 * Declaration order fixes the ordinals and the entry order; reordering changes both.
 */
public enum AppChoice {
   AUTO,
   ALWAYS,
   NEVER;

   private static final mx1 $ENTRIES = uv0.f(values());

   public static mx1 getEntries() {
      return $ENTRIES;
   }
}
