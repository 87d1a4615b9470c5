/*
 * Checks that ServerStore persists State to servers.json in the app's files directory. update
 * writes and returns the new state, and load reads it back. One test fills the fields of an
 * OpenVPN entry and a VLESS entry, plus the account and the app lists, and expects them to survive
 * a round trip. The other covers a file that cannot be parsed, which loads as defaults and blocks
 * writes, and a parseable file with a bad entry or mode, whose other fields still load.
 */
package io.nekohasekai.sfa.servers

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServerStoreTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun everyFieldSurvivesARoundTrip() {
        // The OpenVPN entry sets the VPN Gate, remote-list and certificate fields, and the VLESS
        // entry sets the TLS, transport and Hysteria2 fields.
        val openVpn = ServerEntry(
            id = "jp", name = "Japan", tier = Tier.FREE, protocol = Protocol.OPENVPN, host = "h", port = 1194,
            source = "vpngate", countryCode = "JP", pingMs = 12, password = "vpn", username = "vpn",
            remotes = listOf(OpenVpnRemote("h", 1194, "udp"), OpenVpnRemote("g", 443, "tcp")),
            caCertificate = "ca", clientCertificate = "cert", clientKey = "key", cipher = "AES-128-CBC", auth = "SHA1",
        )
        val vless = ServerEntry(
            id = "v", name = "V", tier = Tier.PAID, protocol = Protocol.VLESS, host = "v.example", port = 443,
            uuid = "u", flow = "f", security = "reality", sni = "s", fingerprint = "chrome", publicKey = "pk",
            shortId = "sid", transport = "ws", path = "/p", hostHeader = "hh", obfsPassword = "o", pinSha256 = "pin",
            insecure = true, hopPorts = "2-3",
        )
        val state = ServerStore.State(
            servers = listOf(openVpn, vless), mode = RoutingMode.BLOCKED_ONLY, profileId = 7, vpnGateUpdatedAt = 99,
            freeSetupDone = true, selected = "own:Tokyo", accessCode = "ABCDEFGHJKMN", token = "t",
            account = Account.Info("a@example.org", Account.Status.ACTIVE, 1, 2, 3, "", devices = 1, maxDevices = 3),
            allForeign = true, lastMessageId = 5, alwaysVpn = setOf("a.b"), neverVpn = setOf("c.d", "e.f"),
        )
        // update returns the state it saved, and load reads back an equal value.
        assertEquals(state, ServerStore.update(context) { state })
        assertEquals(state, ServerStore.load(context))
    }

    @Test
    fun unreadableFileLoadsAsDefaultsButIsNeverOverwrittenAndABadFieldStaysAlone() {
        // With no file, load gives the defaults.
        assertEquals(ServerStore.State(), ServerStore.load(context))
        val file = File(context.filesDir, "servers.json")
        val truncated = "{\"servers\": [], \"token\": \"t\""
        file.writeText(truncated)
        // Truncated JSON also loads as defaults.
        assertEquals(ServerStore.State(), ServerStore.load(context))
        // An update over that file throws and leaves its bytes untouched, so a later read can
        // still recover the text.
        assertThrows(Exception::class.java) { ServerStore.update(context) { it.copy(selected = "x") } }
        assertEquals(truncated, file.readText())
        file.writeText("{\"servers\": [{\"id\": 1}], \"mode\": \"NO_SUCH_MODE\", \"token\": \"t\"}")
        // The server without its required fields and the unknown mode are dropped alone, and the
        // token still loads.
        assertEquals(ServerStore.State(token = "t"), ServerStore.load(context))
        // Once the file parses, update writes normally.
        ServerStore.update(context) { it.copy(selected = "x") }
        assertEquals(ServerStore.State(token = "t", selected = "x"), ServerStore.load(context))
    }
}
