/*
 * Checks that RemoteConfig.parse keeps only values that pass its checks and turns each bad one
 * into null instead of failing. The *OrDefault accessors and ruleSet then fall back to DEFAULTS.
 * It also checks that mirrors are filtered and capped, and that ServerList.parse needs links while
 * dropping api entries and game protocols it cannot use.
 */
package io.nekohasekai.sfa.servers

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** RemoteConfig.parse and the server-list document around it (ServerList.parse). */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun invalidValuesAreDroppedAndDefaultsServe() {
        val config = RemoteConfig.parse(JSONObject(
            """{"website": "http://site.example", "privacy": "https://user@site.example/p", "devices": "https:///x",
               "checkout": " https://shop.example/buy ", "supportEmail": "not an email", "dnsRemote": "dns.example",
               "dnsLocal": "10.0.0.256", "testURL": "http://probe.example/204", "vpnGateAPI": "http://gate.example/",
               "ruleSets": {"geoip-cn": "https://rules.example/cn.srs", "geosite-gfw": "http://rules.example/gfw.srs",
                            "unknown": "https://rules.example/x.srs"},
               "shop": "false", "vpnGate": false}""",
        ))
        assertNull(config.website)
        assertNull(config.privacy)
        assertNull(config.devices)
        // checkout is trimmed before it is checked.
        assertEquals("https://shop.example/buy", config.checkout)
        assertNull(config.supportEmail)
        // A DNS server must be an IP literal: "dns.example" and the out-of-range octet 256 are
        // dropped.
        assertNull(config.dnsRemote)
        assertNull(config.dnsLocal)
        // testURL keeps plain http, while vpnGateAPI over http is dropped.
        assertEquals("http://probe.example/204", config.testUrl)
        assertNull(config.vpnGateApi)
        // Only the https rule set with a known tag survives. The http geosite-gfw entry and the
        // unknown tag are both dropped.
        assertEquals(mapOf("geoip-cn" to "https://rules.example/cn.srs"), config.ruleSets)
        assertEquals("https://rules.example/cn.srs", config.ruleSet("geoip-cn"))
        // A dropped rule set falls back to the default URL for its tag.
        assertEquals(RemoteConfig.DEFAULTS.ruleSets["geosite-gfw"], config.ruleSet("geosite-gfw"))
        assertEquals(RemoteConfig.DEFAULTS.website, config.websiteOrDefault)
        assertEquals(RemoteConfig.DEFAULTS.dnsRemote, config.dnsRemoteOrDefault)
        // The string "false" leaves the shop on. Only a JSON boolean false turns it off, as
        // vpnGate shows.
        assertTrue(config.shopOn)
        assertFalse(config.vpnGateOn)

        val good = RemoteConfig.parse(JSONObject(
            """{"supportEmail": " help@mail.example ", "dnsRemote": "fe80::1", "dnsLocal": "192.168.0.1",
               "website": null, "shop": false}""",
        ))
        // Values are trimmed before their checks, and IPv6 and private IPv4 addresses pass.
        assertEquals(listOf("help@mail.example", "fe80::1", "192.168.0.1"), listOf(good.supportEmail, good.dnsRemote, good.dnsLocal))
        assertNull(good.website)
        assertFalse(good.shopOn)
        // "1:2" is not a valid address, so it is dropped.
        assertNull(RemoteConfig.parse(JSONObject("""{"dnsRemote": "1:2"}""")).dnsRemote)
        // A missing config object gives the all-default RemoteConfig.
        assertEquals(RemoteConfig(), RemoteConfig.parse(null))
    }

    @Test
    fun mirrorsAreCappedAtTenValidOnes() {
        // The http mirror and the non-URL are dropped, and of the twelve valid https mirrors only
        // the first ten are kept, in order.
        val mirrors = JSONArray().put("http://plain.example/list").put("not a url")
        for (i in 1..12) mirrors.put("https://m$i.example/list")
        val parsed = RemoteConfig.parse(JSONObject().put("mirrors", mirrors)).mirrors
        assertEquals((1..10).map { "https://m$it.example/list" }, parsed)
    }

    @Test
    fun serverListDocumentNeedsLinksAndDropsWhatItCannotUse() {
        // A document without links throws.
        assertThrows(Exception::class.java) { ServerList.parse(JSONObject("""{"version": 3}""")) }
        val data = ServerList.parse(JSONObject(
            """{"version": 3, "links": ["vless://x"],
               "api": [{"url": "http://api.example", "pin": "a"}, {"url": "https://api.example", "pin": "b"}],
               "routing": {"vpnIps": [], "gameRoute": {"prefer": ["ANYTLS", "WIREGUARD", "VLESS"], "tolerance": 80}}}""",
        ))
        assertEquals(3L, data.version)
        // The http api entry is dropped and the https one kept with its pin.
        assertEquals(listOf(ServerList.ApiEntry("https://api.example", "b")), data.api)
        // WIREGUARD is dropped from prefer, and the order of the rest is kept.
        assertEquals(listOf(Protocol.ANYTLS, Protocol.VLESS), data.routing.gameRoute.prefer)
        assertEquals(80, data.routing.gameRoute.tolerance)
        // An explicit empty vpnIps stays empty, which turns its rule off, while an absent
        // vpnDomains stays null so the built-in list is used.
        assertEquals(emptyList<String>(), data.routing.vpnIps)
        assertNull(data.routing.vpnDomains)
        // A document without a config key gets the default RemoteConfig.
        assertEquals(RemoteConfig(), data.config)
    }
}
