/*
 * Suspending wrapper that forwards to ServerList.refresh and returns its result.
 */
package io.nekohasekai.sfa.servers

suspend fun refreshServerList() = ServerList.refresh()
