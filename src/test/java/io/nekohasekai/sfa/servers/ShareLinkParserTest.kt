/*
 * Tests ShareLinkParser.parse on its own. For each supported scheme (vless, hysteria2 with its hy2
 * alias, and anytls), it checks which fields come from the user part, host, port, query and
 * fragment. It also checks the defaults used when a parameter is missing or empty, and the exact
 * message of each InvalidLinkException. Tier and name are passed in; the local parse() uses FREE
 * and an empty name.
 */
package io.nekohasekai.sfa.servers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ShareLinkParserTest {
    /**
     * A well-formed UUID, so the VLESS failures below come from other fields.
     */
    private val uuid = "11111111-2222-4333-8444-555555555555"

    private fun parse(link: String, name: String = "") = ShareLinkParser.parse(link, Tier.FREE, name)

    @Test
    fun vlessRealityAndWebSocketLinks() {
        // The fragment is percent-decoded into the name. Fingerprint falls back to chrome when fp
        // is absent, and transport stays empty for type=tcp.
        val reality = ShareLinkParser.parse(
            "vless://$uuid@example.org:443?flow=xtls-rprx-vision&security=reality&sni=www.example.com" +
                "&pbk=PUB&sid=ab12&type=tcp#T%C3%B6kyo%20One",
            Tier.PAID,
        )
        assertEquals(
            listOf("Tökyo One", "PAID", "VLESS", "example.org", "443", uuid, "xtls-rprx-vision", "reality",
                "www.example.com", "chrome", "PUB", "ab12", ""),
            with(reality) {
                listOf(name, tier.name, protocol.name, host, "$port", this.uuid, flow, security, sni, fingerprint,
                    publicKey, shortId, transport)
            },
        )
        // The scheme matches regardless of case and IPv6 brackets are stripped. sni falls back to
        // the host and an empty fp still gives chrome. An empty ws path becomes "/", host= fills
        // hostHeader, and the given name is trimmed.
        val ws = parse("VLESS://$uuid@[2001:db8::1]:8443?security=tls&type=ws&fp=&path=&host=cdn.example.org", " Mine ")
        assertEquals(
            listOf("Mine", "2001:db8::1", "8443", "2001:db8::1", "chrome", "ws", "/", "cdn.example.org", ""),
            with(ws) { listOf(name, host, "$port", sni, fingerprint, transport, path, hostHeader, flow) },
        )
        // No name and no fragment: the host names the server.
        assertEquals("example.org", parse("vless://$uuid@example.org:443?security=tls").name)
    }

    @Test
    fun hysteria2AndAnyTlsLinks() {
        // The password is percent-decoded and insecure=1 reads as true. Leading zeros in mport are
        // dropped, so 080-090 gives 80-90.
        val hy2 = parse("hy2://p%40ss@h.example:443?sni=s&obfs=salamander&obfs-password=ob&pk=PIN&insecure=1&mport=080-090#X")
        assertEquals(
            listOf("X", "HYSTERIA2", "p@ss", "s", "ob", "PIN", "true", "80-90"),
            with(hy2) { listOf(name, protocol.name, password, sni, obfsPassword, pinSha256, "$insecure", hopPorts) },
        )
        // Each bad range leaves hopPorts empty instead of failing: equal ends, a zero, reversed
        // ends, an end above 65535, a single port and non-numbers.
        for (bad in listOf("5-5", "0-100", "90-80", "1-70000", "100", "a-b")) {
            assertEquals(bad, "", parse("hysteria2://p@h:443?mport=$bad").hopPorts)
        }
        // Without obfs=salamander, an obfs-password is ignored.
        assertEquals("", parse("hysteria2://p@h:443?obfs-password=ob").obfsPassword)

        // AnyTLS defaults the fingerprint to chrome as VLESS does, but sni stays empty with no
        // fallback to the host.
        val anyTls = parse("anytls://pw@a.example:443?pk=PIN#Any")
        assertEquals(
            listOf("ANYTLS", "pw", "chrome", "PIN", "false", ""),
            with(anyTls) { listOf(protocol.name, password, fingerprint, pinSha256, "$insecure", sni) },
        )
        // Unlike VLESS, an empty fp on AnyTLS stays empty.
        assertEquals("", parse("anytls://pw@a.example:443?fp=").fingerprint)
    }

    @Test
    fun eachRejectionHasItsMessage() {
        val address = "Link has an invalid server address or port"
        val cases = mapOf(
            "example.org:443" to "This is not a share link",
            "ss://a@b:1" to "Unsupported link type \"ss\". Use vless://, hysteria2:// or anytls://",
            "vless://example.org:443" to "Link is missing the user part before @",
            "vless://u@:443" to address,
            "vless://u@host" to address,
            "vless://u@host:0" to address,
            "vless://u@host:70000" to address,
            "vless://not-a-uuid@h:443?security=tls" to "VLESS link has an invalid UUID",
            "vless://$uuid@h:443?security=tls&type=grpc" to
                "VLESS transport \"grpc\" is not supported yet. Use TCP or WebSocket",
            "vless://$uuid@h:443?security=reality" to "REALITY link is missing the public key (pbk)",
            "vless://$uuid@h:443" to "VLESS without TLS or REALITY is not allowed",
            "vless://$uuid@h:443?type=ws&security=reality&pbk=k" to "VLESS over WebSocket needs security=tls",
            "hysteria2://@h:443" to "Hysteria2 link is missing the password",
            "hysteria2://p@h:443?obfs=xor" to "Hysteria2 obfs \"xor\" is not supported",
            "anytls://@h:443" to "AnyTLS link is missing the password",
        )
        // The link doubles as the assertion message, so a failing case names itself.
        for ((link, message) in cases) {
            val error = assertThrows(link, InvalidLinkException::class.java) { parse(link) }
            assertEquals(link, message, error.message)
        }
        // Whitespace around the link is trimmed before parsing.
        assertEquals("h", parse("  vless://$uuid@h:443?security=tls  ").host)
    }
}
