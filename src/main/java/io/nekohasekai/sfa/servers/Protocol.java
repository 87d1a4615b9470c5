/*
 * Protocol choices VLESS, HYSTERIA2, ANYTLS and OPENVPN; getEntries returns the entries list built
 * once from values().
 */
package io.nekohasekai.sfa.servers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Protocol {
   VLESS,
   HYSTERIA2,
   ANYTLS,
   OPENVPN;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
