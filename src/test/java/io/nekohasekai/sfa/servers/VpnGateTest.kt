/*
 * Tests VpnGate's pure steps on CSV data built in the test. parseServers turns list rows into
 * servers with their OpenVPN remote, certificates and cipher. countries groups servers by country
 * and picks a main server and fallbacks from pings and scores. refresh swaps saved free entries
 * for fresh ones of the same country. config() and line() build one OpenVPN config and one CSV
 * row, so each case changes only the part under test.
 */
package io.nekohasekai.sfa.servers

import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class VpnGateTest {
    /**
     * A null proto leaves the proto line out. Servers built with the same creds get identical CA,
     * cert and key blocks.
     */
    private fun config(remote: String, proto: String?, creds: String, extra: String = "") =
        (proto?.let { "proto $it\n" } ?: "") + "remote-cert-tls server\nremote $remote\n$extra" +
            "<ca>\nCA-$creds\n</ca>\n<cert>\nCERT-$creds\n</cert>\n<key>\nKEY-$creds\n</key>\n"

    /**
     * The config goes Base64-encoded into the last column, after the columns named in the CSV
     * header.
     */
    private fun line(code: String, score: Long, config: String, name: String = "Land $code") =
        "vpn1,1.2.3.4,$score,10,100,$name,$code,5,1,1,1,2weeks,op,," +
            Base64.getEncoder().encodeToString(config.toByteArray())

    /**
     * Uses port 443 for tcp and 1194 otherwise. single() fails unless exactly one server parses.
     */
    private fun server(code: String, host: String, network: String, creds: String = "A", score: Long = 1) =
        VpnGate.parseServers(line(code, score, config("$host ${if (network == "tcp") 443 else 1194}", network, creds))).single()

    @Test
    fun csvLinesAreParsedAndBrokenOnesSkipped() {
        // The cipher and auth lines in this config are read into the server.
        val good = line("JP", 300, config("10.0.0.1 1194", "udp", "A", "cipher AES-256-CBC\nauth SHA256\n"), "Japan")
        // After KR, each row is broken: cut before the config, bad Base64, a remote without a
        // port, no key block, or an empty country code. All are skipped, along with the * marker
        // lines and the header.
        val csv = listOf(
            "*vpn_servers",
            "#HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,NumVpnSessions,Uptime,TotalUsers,TotalTraffic,LogType,Operator,Message,OpenVPN_ConfigData_Base64",
            good,
            line("KR", 5, config("10.0.0.2 443", null, "B")),
            good.substringBefore(",op,"),
            line("XX", 1, "x").substringBeforeLast(',') + ",!!!",
            line("XX", 1, config("10.0.0.3", "tcp", "A")),
            line("XX", 1, config("10.0.0.3 443", "tcp", "A").substringBefore("<key>")),
            line("", 1, config("10.0.0.3 443", "tcp", "A")),
            "*",
        ).joinToString("\r\n")
        val servers = VpnGate.parseServers(csv)
        assertEquals(listOf("JP", "KR"), servers.map { it.countryCode })
        val jp = servers[0]
        assertEquals(
            listOf("Japan", "300", "10.0.0.1", "1194", "udp", "CA-A", "CERT-A", "KEY-A", "AES-256-CBC", "SHA256"),
            listOf(jp.countryName, "${jp.score}", jp.remote.host, "${jp.remote.port}", jp.remote.network,
                jp.ca, jp.cert, jp.key, jp.cipher, jp.auth),
        )
        val kr = servers[1]
        // With no proto line the network is tcp, and with no cipher or auth lines AES-128-CBC and
        // SHA1 apply.
        assertEquals(listOf("tcp", "AES-128-CBC", "SHA1"), listOf(kr.remote.network, kr.cipher, kr.auth))
    }

    @Test
    fun countryChoicePrefersFastestServerAndKeepsSameCredentialFallbacks() {
        val j1 = server("JP", "j1", "tcp", score = 100)
        val j2 = server("JP", "j2", "tcp", score = 50)
        val j3 = server("JP", "j3", "udp", score = 10)
        val j4 = server("JP", "j4", "tcp", creds = "B")
        val j5 = server("JP", "j5", "tcp", score = 1000)
        val us = server("US", "us", "tcp", score = 1)
        val kr = (1..7).map { server("KR", "k$it", "udp", score = 900L + it) }
        val all = listOf(j1, j2, j3, j4, j5, us) + kr
        // Pings are keyed by remote. j5 is TCP but has no entry; j3 and the KR servers are UDP and
        // have none either.
        val pings = mapOf(j1.remote to 40, j2.remote to 20, j4.remote to 30, us.remote to 20)

        val countries = VpnGate.countries(all, pings)
        // Fastest first, a tie goes to the higher score, unpinged (UDP) countries last.
        assertEquals(listOf("JP", "US", "KR"), countries.map { it.code })
        val jp = countries[0]
        // j5 did not answer the ping: dropped; j4 has other credentials: not a fallback.
        assertEquals(4, jp.serverCount)
        assertEquals(20, jp.pingMs)
        // The fastest reply leads (j2 at 20 ms), then j1 at 40. The unpinged j3 comes after them,
        // and j4 is left out for its different creds.
        assertEquals(listOf("j2", "j1", "j3"), jp.entry.remotes.map { it.host })
        with(jp.entry) {
            // The entry is OpenVPN on the main server's port, tagged vpngate with the country code
            // and ping. It uses vpn for both user and password and takes the CA from the config.
            assertEquals(
                listOf("Land JP", "FREE", "OPENVPN", "j2", "443", "vpngate", "JP", "20", "vpn", "vpn", "CA-A"),
                listOf(name, tier.name, protocol.name, host, "$port", source, countryCode, "$pingMs", username,
                    password, caCertificate),
            )
        }
        val korea = countries[2]
        // KR was never pinged. All seven servers count, but only five remotes are kept, best score
        // first: k7 down to k3.
        assertNull(korea.pingMs)
        assertEquals(7, korea.serverCount)
        assertEquals((7 downTo 3).map { "k$it" }, korea.entry.remotes.map { it.host })

        // Without any measurement nothing is dropped and the best score is chosen.
        val unmeasured = VpnGate.countries(all).first { it.code == "JP" }
        assertEquals(5, unmeasured.serverCount)
        assertEquals("j5", unmeasured.entry.host)
    }

    @Test
    fun refreshReplacesSavedFreeEntriesKeepingIds() {
        val fresh = VpnGate.countries(listOf(server("JP", "new-jp", "udp")))
        val own = ServerEntry(id = "own", name = "Own", tier = Tier.PAID, protocol = Protocol.VLESS, host = "h", port = 1, countryCode = "JP")
        val savedJp = fresh[0].entry.copy(id = "keep", host = "old-jp")
        val savedDe = fresh[0].entry.copy(id = "de", countryCode = "DE", host = "old-de")
        // The paid entry is kept as is, even with the same country. The saved JP free entry takes
        // the fresh entry but keeps its id. DE has no fresh match and stays unchanged, and the
        // order is preserved.
        val result = VpnGate.refresh(listOf(own, savedJp, savedDe), fresh)
        assertSame(own, result[0])
        assertEquals(fresh[0].entry.copy(id = "keep"), result[1])
        assertSame(savedDe, result[2])
    }
}
