package io.nekohasekai.sfa.servers;

import unnamed.mq2;

/**
 * Each invoke calls fetchFromWebsite again; nothing is cached here.
 */
public final class WebsiteFetchSupplier implements mq2 {
   @Override
   public final Object invoke() {
      return ServerList.INSTANCE.fetchFromWebsite();
   }
}
