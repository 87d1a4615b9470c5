/*
 * Checks the sing-box config that ConfigBuilder produces by building it from small ServerEntry
 * lists, passing it through Libbox.checkConfig and then reading the JSON back. The server helper
 * makes entries that differ only in name, tier, protocol and hop ports. The build helper fixes the
 * rule-set directory and the never-VPN set, so the assertions can look for those exact values. The
 * tests cover the routing modes, tag naming, pool order, Hysteria2 port hopping, and entries that
 * come from share links and VPN Gate.
 */
package io.nekohasekai.sfa.servers

import io.nekohasekai.libbox.Libbox
import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigBuilderTest {
    private fun server(name: String, tier: Tier = Tier.PAID, protocol: Protocol = Protocol.VLESS, hop: String = "") =
        ServerEntry(id = name, name = name, tier = tier, protocol = protocol, host = "127.0.0.1", port = 443,
            uuid = "00000000-0000-4000-8000-000000000000", password = "pw", hopPorts = hop)

    /** Builds and has the core check it, as ServerProfileSync does. */
    private fun build(
        servers: List<ServerEntry>, mode: RoutingMode = RoutingMode.BYPASS_CHINA,
        routing: ServerList.Routing = ServerList.Routing(), proxyApps: Set<String> = emptySet(),
    ): JSONObject {
        // "/rs" becomes the prefix of every rule set's initial_path, and "never.app" is the
        // never-VPN package that the first test expects in exclude_package.
        val config = ConfigBuilder.build(servers, mode, "/rs", proxyApps, setOf("never.app"), routing, RemoteConfig())
        // The core's own check runs before any assertion, so a config the core rejects fails the
        // test here rather than in a JSON lookup.
        Libbox.checkConfig(config)
        return JSONObject(config)
    }

    @Test
    fun modesChooseRuleSetsFinalsAndExcludedApps() {
        val servers = listOf(server("A"))
        // The first China package goes into proxyApps and must not be excluded, while the last one
        // must still be excluded outside GLOBAL, so PACKAGES needs at least two distinct entries.
        val china = ChinaApps.PACKAGES.first()
        // Each mode maps to a triple of rule-set tags, route final and DNS final, and the triples
        // are compared after the loop.
        val finals = RoutingMode.values().associateWith { mode ->
            val json = build(servers, mode, proxyApps = setOf(china, "always.app"))
            val route = json.getJSONObject("route")
            val ruleSets = route.getJSONArray("rule_set").objects()
            val excluded = json.getJSONArray("inbounds").getJSONObject(0).getJSONArray("exclude_package").strings()
            assertTrue("never.app" in excluded)
            // China apps are excluded from the tunnel in every mode except GLOBAL.
            assertEquals(mode != RoutingMode.GLOBAL, excluded.contains(ChinaApps.PACKAGES.last()))
            assertFalse(china in excluded)
            // Neither the extra VPN domains rule nor the always-VPN app rule exists in GLOBAL,
            // where everything is proxied anyway.
            val domainRule = json.routeRules().any { it.optJSONArray("domain_suffix")?.strings() == ConfigBuilder.EXTRA_VPN_DOMAINS }
            val appRule = json.routeRules().any { it.optJSONArray("package_name")?.strings()?.contains("always.app") == true }
            assertEquals(mode != RoutingMode.GLOBAL, domainRule)
            assertEquals(mode != RoutingMode.GLOBAL, appRule)
            // initial_path is directory + tag + ".srs", so geoip-cn becomes /rs/geoip-cn.srs.
            ruleSets.forEach { assertEquals("/rs/${it.getString("tag")}.srs", it.getString("initial_path")) }
            listOf(ruleSets.map { it.getString("tag") }, route.getString("final"), json.getJSONObject("dns").getString("final"))
        }
        // GLOBAL loads no rule sets and sends everything to proxy and dns-remote. BLOCKED_ONLY
        // adds the blocked-site sets and falls back to direct and dns-local.
        assertEquals(listOf(emptyList<String>(), "proxy", "dns-remote"), finals[RoutingMode.GLOBAL])
        assertEquals(listOf(listOf("geosite-geolocation-cn", "geoip-cn"), "proxy", "dns-remote"), finals[RoutingMode.BYPASS_CHINA])
        assertEquals(
            listOf(listOf("geosite-gfw", "geoip-telegram", "geoip-google", "geosite-geolocation-cn", "geoip-cn"), "direct", "dns-local"),
            finals[RoutingMode.BLOCKED_ONLY],
        )
        // Routing overrides: an empty list turns its rule off, a given one replaces the built-in list.
        val custom = build(servers, routing = ServerList.Routing(vpnDomains = emptyList(), vpnIps = listOf("192.0.2.0/24")))
        assertFalse(custom.routeRules().any { it.optJSONArray("domain_suffix")?.strings() == ConfigBuilder.EXTRA_VPN_DOMAINS })
        assertTrue(custom.routeRules().any { it.optJSONArray("ip_cidr")?.strings() == listOf("192.0.2.0/24") })
        // An empty server list fails with an IllegalStateException that carries this exact
        // message.
        assertEquals("Add at least one server", assertThrows(IllegalStateException::class.java) { build(emptyList()) }.message)
    }

    @Test
    fun tagsAreUniqueAndPoolsPreferPaidInGameOrder() {
        // Tags are "Paid: " or "Free: " plus the name. A duplicate gets " (n)", and n skips any
        // tag already taken. The second entry already owns "Paid: A (2)", so the third "A" becomes
        // "(3)". The free "A" has a different prefix, so it does not clash.
        assertEquals(
            listOf("Paid: A", "Paid: A (2)", "Paid: A (3)", "Free: A"),
            ConfigBuilder.tags(listOf(server("A"), server("A (2)"), server("A"), server("A", Tier.FREE))),
        )
        val servers = listOf(
            server("a"), server("b", protocol = Protocol.HYSTERIA2), server("f", Tier.FREE, Protocol.HYSTERIA2),
            server("c", protocol = Protocol.ANYTLS),
        )
        val json = build(servers)
        // The proxy selector lists "auto" first and then every server in input order, the free one
        // included.
        assertEquals(listOf("auto", "Paid: a", "Paid: b", "Free: f", "Paid: c"), json.outbound("proxy").getJSONArray("outbounds").strings())
        // auto holds only the paid servers whenever at least one paid server exists.
        assertEquals(listOf("Paid: a", "Paid: b", "Paid: c"), json.outbound("auto").getJSONArray("outbounds").strings())
        // By default the game pool puts the Hysteria2 server b ahead of the VLESS and AnyTLS
        // servers, which keep their input order. Its tolerance is 300.
        assertEquals(listOf("Paid: b", "Paid: a", "Paid: c"), json.outbound("game").getJSONArray("outbounds").strings())
        assertEquals(300, json.outbound("game").getInt("tolerance"))
        // A rule sends exactly the GameApps packages to the game outbound.
        assertTrue(json.routeRules().any { it.optString("outbound") == "game" && it.getJSONArray("package_name").strings() == GameApps.PACKAGES })

        // With prefer set to ANYTLS then VLESS, c comes first and a second, and b, whose protocol
        // is not in the list, goes last. The tolerance is 50.
        val preferred = build(servers, routing = ServerList.Routing(
            gameRoute = ServerList.GameRoute(listOf(Protocol.ANYTLS, Protocol.VLESS), 50), gameApps = listOf("g.app")))
        assertEquals(listOf("Paid: c", "Paid: a", "Paid: b"), preferred.outbound("game").getJSONArray("outbounds").strings())
        assertEquals(50, preferred.outbound("game").getInt("tolerance"))
        // With no paid server the pools take every server.
        val free = build(listOf(server("x", Tier.FREE), server("y", Tier.FREE, Protocol.HYSTERIA2)))
        assertEquals(listOf("Free: x", "Free: y"), free.outbound("auto").getJSONArray("outbounds").strings())
        assertEquals(listOf("Free: y", "Free: x"), free.outbound("game").getJSONArray("outbounds").strings())
    }

    @Test
    fun hysteria2HopPortsReplaceTheSinglePort() {
        // hop "20000-30000" turns into the range "20000:30000", listed after the base port as
        // "443:443". server_port is then dropped and a 30s hop_interval is added.
        val json = build(listOf(server("h", protocol = Protocol.HYSTERIA2, hop = "20000-30000"), server("p", protocol = Protocol.HYSTERIA2)))
        val hop = json.outbound("Paid: h")
        assertEquals(listOf("443:443", "20000:30000"), hop.getJSONArray("server_ports").strings())
        assertEquals("30s", hop.getString("hop_interval"))
        assertFalse(hop.has("server_port"))
        val plain = json.outbound("Paid: p")
        assertEquals(443, plain.getInt("server_port"))
        assertFalse(plain.has("server_ports") || plain.has("hop_interval"))
    }

    /** Parsed links and a VPN Gate country become a config the core accepts, with the right keys. */
    @Test
    fun parsedLinksAndVpnGateCountryPassTheCoreCheck() {
        // The query parameters become the Reality public_key and short_id, the uTLS fingerprint,
        // server_name and flow. The fragment "Tokyo" becomes the name, so the tag is "Paid:
        // Tokyo".
        val vless = ShareLinkParser.parse(
            "vless://00000000-0000-4000-8000-000000000000@127.0.0.1:443?flow=xtls-rprx-vision&security=reality" +
                "&sni=www.example.com&fp=firefox&pbk=PUBKEY&sid=0123abcd&type=tcp#Tokyo", Tier.PAID)
        // pk is percent-decoded into the pinned key "PIN=", and "%20" makes the tag "Paid: Tokyo
        // UDP". Although insecure=1 is set, the tls block has no insecure key.
        val hy2 = ShareLinkParser.parse("hysteria2://secret@127.0.0.1:443?sni=www.example.com&insecure=1&pk=PIN%3D#Tokyo%20UDP", Tier.PAID)
        val ovpn = "proto tcp\nremote 127.0.0.1 1443\ncipher AES-128-GCM\nauth SHA512\n<ca>\nCA\n</ca>\n<cert>\nCERT\n</cert>\n<key>\nKEY\n</key>\n"
        // The last CSV field carries the OpenVPN text as Base64, which the VPN Gate parser decodes
        // into remotes, cipher, auth and inline certificates.
        val csv = "vpn1,127.0.0.1,9,10,100,Japan,JP,5,1,1,1,2weeks,op,," + Base64.getEncoder().encodeToString(ovpn.toByteArray())
        // countries groups the parsed rows. This single row gives one country, whose entry is a
        // free OpenVPN server.
        val japan = VpnGate.countries(VpnGate.parseServers(csv)).single().entry

        val json = build(listOf(vless, hy2, japan))
        val reality = json.outbound("Paid: Tokyo").getJSONObject("tls")
        assertEquals("PUBKEY", reality.getJSONObject("reality").getString("public_key"))
        assertEquals("0123abcd", reality.getJSONObject("reality").getString("short_id"))
        assertEquals("firefox", reality.getJSONObject("utls").getString("fingerprint"))
        assertEquals("www.example.com", reality.getString("server_name"))
        assertEquals("xtls-rprx-vision", json.outbound("Paid: Tokyo").getString("flow"))
        val hyTls = json.outbound("Paid: Tokyo UDP").getJSONObject("tls")
        assertEquals(listOf("PIN="), hyTls.getJSONArray("certificate_public_key_sha256").strings())
        assertFalse(hyTls.has("insecure"))

        // An OpenVPN server becomes an openvpn-client endpoint rather than an outbound, with the
        // same tier-prefixed tag.
        val endpoint = json.getJSONArray("endpoints").objects().single()
        assertEquals("openvpn-client", endpoint.getString("type"))
        assertEquals("Free: Japan", endpoint.getString("tag"))
        assertEquals("127.0.0.1:1443:tcp", endpoint.getJSONArray("servers").objects().single().let {
            "${it.getString("server")}:${it.getInt("server_port")}:${it.getString("network")}"
        })
        // data_ciphers puts AES-256-GCM before the profile's own cipher, and that cipher is also
        // the fallback. Username and password are both "vpn".
        assertEquals(listOf("AES-256-GCM", "AES-128-GCM"), endpoint.getJSONArray("data_ciphers").strings())
        assertEquals(listOf("AES-128-GCM", "SHA512", "vpn", "vpn"),
            listOf("data_ciphers_fallback", "auth", "username", "password").map { endpoint.getString(it) })
        val tls = endpoint.getJSONObject("tls")
        assertEquals(listOf("CA", "CERT", "KEY"),
            listOf("certificate", "client_certificate", "client_key").map { tls.getJSONArray(it).getString(0) })
        // The first route rule matches traffic whose inbound is the endpoint's tag.
        assertEquals(listOf("Free: Japan"), json.routeRules().first().getJSONArray("inbound").strings())
        // Without an OpenVPN server the endpoints key is left out entirely.
        assertFalse(build(listOf(vless)).has("endpoints"))

        // A rule naming a missing outbound is refused, and the message names it.
        json.getJSONObject("route").getJSONArray("rules").put(JSONObject().put("domain", "x.example").put("outbound", "Paid: Gone"))
        val error = assertThrows(Exception::class.java) { Libbox.checkConfig(json.toString()) }
        assertTrue(error.message, error.message!!.contains("Paid: Gone"))
    }
}
