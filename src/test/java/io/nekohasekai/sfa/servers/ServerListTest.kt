package io.nekohasekai.sfa.servers

import io.nekohasekai.sfa.AppTest
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The server list comes from the account servers, the mirrors or the website; its config is applied. */
class ServerListTest : AppTest() {
    private val dead = "https://127.0.0.1:1"

    private fun refresh(force: Boolean = false) = runBlocking { ServerList.refresh(force) }

    private val version get() = ServerList.current.value.version

    @Test
    fun refreshFallsBackFromAccountServersToMirrorsToWebsite() {
        val doc = backend.serverList()
        val config = doc.getJSONObject("config")
        // AppTest took version 1 from the account server.
        assertEquals(1L, version)
        assertEquals(backend.url, ServerList.current.value.api.single().url)
        assertFalse(refresh())

        // Version 2 names a dead website and a live mirror.
        config.put("website", "$dead/site")
        doc.put("version", 2)
        assertTrue(refresh())
        assertEquals("$dead/site", ServerList.current.value.config.website)

        // The account server is gone: only the mirror can serve version 3, which names a dead mirror.
        Account.endpointOverride = Account.Endpoint(dead, backend.pin)
        config.put("website", "${backend.url}/site").put("mirrors", JSONArray().put("$dead/servers.json"))
        doc.put("version", 3)
        assertTrue(refresh())
        assertEquals(3L, version)

        // Only the website can serve version 4.
        doc.put("version", 4)
        assertTrue(refresh())
        assertEquals(4L, version)

        // A body without links is not the document: nothing is taken, even when forced.
        doc.remove("links")
        doc.put("version", 5)
        assertFalse(refresh(true))
        assertEquals(4L, version)
    }

    @Test
    fun remoteConfigSwitchesShopAndVpnGateAndFeedsTheCoreConfig() {
        val doc = backend.serverList()
        doc.getJSONObject("config").put("shop", false).put("vpnGate", false)
            .put("dnsRemote", "192.0.2.53").put("dnsLocal", "192.0.2.54").put("testURL", "${backend.url}/probe")
            .put("ruleSets", JSONObject().put("geoip-cn", "${backend.url}/rules/cn.srs"))
        doc.put("routing", JSONObject().put("vpnIps", JSONArray().put("198.51.100.0/24")))
        // Same version: only a forced refresh takes a changed document.
        assertFalse(refresh())
        assertTrue(ServerList.current.value.config.shopOn)
        assertTrue(refresh(true))
        assertFalse(ServerList.current.value.config.shopOn)

        assertEquals(emptyList<VpnGate.Country>(), runBlocking { VpnGate.load() })
        assertFalse(runBlocking { FreeServerUpdater.run(context) })
        assertEquals(ServerStore.State(), ServerStore.load(context))

        val server = ServerEntry(id = "a", name = "A", tier = Tier.PAID, protocol = Protocol.ANYTLS, host = "127.0.0.1",
            port = 443, password = "pw")
        val json = JSONObject(ConfigBuilder.build(listOf(server), RoutingMode.BYPASS_CHINA, "/rs"))
        val dns = json.getJSONObject("dns").getJSONArray("servers")
        assertEquals(listOf("192.0.2.53", "192.0.2.54"), (0..1).map { dns.getJSONObject(it).getString("server") })
        assertEquals("${backend.url}/probe", json.outbound("auto").getString("url"))
        val urls = json.getJSONObject("route").getJSONArray("rule_set").objects().associate { it.getString("tag") to it.getString("url") }
        assertEquals("${backend.url}/rules/cn.srs", urls["geoip-cn"])
        assertEquals(RemoteConfig.DEFAULTS.ruleSet("geosite-geolocation-cn"), urls["geosite-geolocation-cn"])
        assertTrue(json.toString().contains("\"ip_cidr\":[\"198.51.100.0\\/24\"]"))
    }
}
