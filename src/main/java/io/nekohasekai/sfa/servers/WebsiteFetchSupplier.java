/*
 * Function0 that calls ServerList.INSTANCE.fetchFromWebsite and returns its result unchanged.
 */
package io.nekohasekai.sfa.servers;

import kotlin.jvm.functions.Function0;

public final class WebsiteFetchSupplier implements Function0<Object> {
   @Override
   public final Object invoke() {
      return ServerList.INSTANCE.fetchFromWebsite();
   }
}
