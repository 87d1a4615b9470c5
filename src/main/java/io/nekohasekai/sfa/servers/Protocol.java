package io.nekohasekai.sfa.servers;

import unnamed.mx1;
import unnamed.uv0;

/**
 * Ordinals and entry order follow this declaration order.
 */
public enum Protocol {
   VLESS,
   HYSTERIA2,
   ANYTLS,
   OPENVPN;

   private static final mx1 $ENTRIES = uv0.f(values());

   public static mx1 getEntries() {
      return $ENTRIES;
   }
}
