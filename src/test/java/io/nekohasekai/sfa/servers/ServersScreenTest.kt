/*
 * Drives the servers screen through the Compose host and checks that the UI, the stored state and
 * the generated profile stay in step. Each test seeds ServerStore, either with update or with
 * ServerProfileSync.apply, which also writes the profile. It then opens the screen from home and
 * acts on it. Results are read back three ways: store() for the saved list and mode,
 * profileConfig() for the profile file, and CoreService's running config once BoxService has
 * started, so edits must also reach a live core.
 */
package io.nekohasekai.sfa.servers

import androidx.compose.standin.ComposeHost
import io.nekohasekai.libbox.CoreService
import io.nekohasekai.sfa.AppTest
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The servers screen, opened from home's "Free and own servers" against the backend stand-in. */
class ServersScreenTest : AppTest() {
    /**
     * Loads afresh on each call, so checks made after a tap see what the screen saved, not a state
     * captured before it.
     */
    private fun store() = ServerStore.load(context)

    /**
     * Reads the config file of the profile whose id the store holds. The !! fails the test if that
     * profile is gone, so call this only while servers exist.
     */
    private fun profileConfig() = File(ProfileManager.get(store().profileId)!!.typed.path).readText()

    /**
     * Signs in first, then launches, taps the home entry by its label and returns once the "My
     * servers" heading is shown.
     */
    private fun openServers(): ComposeHost {
        signedIn()
        val host = launch()
        host.tap("Free and own servers")
        host.waitFor("My servers")
        return host
    }

    /**
     * Builds a stored entry without parsing a link. Id and name are both the label, so rows read
     * "Paid: A" or "Free: B" and stored names compare directly.
     */
    private fun entry(name: String, tier: Tier, protocol: Protocol) = ServerEntry(
        id = name, name = name, tier = tier, protocol = protocol, host = "127.0.0.1", port = 443,
        uuid = "00000000-0000-4000-8000-000000000000", password = "secret", security = "tls",
    )

    @Test
    fun addFromShareLinkShowsParserErrorThenStoresNamedPaidServer() {
        // With free setup already marked done, the first-run fill of free servers adds nothing, so
        // the list starts empty.
        ServerStore.update(context) { it.copy(freeSetupDone = true) }
        val host = openServers()
        host.waitFor("No servers yet. Add one from a share link.")
        host.tap("Add server")
        // An ftp link is rejected inline: the field carries the parser's message and the add
        // dialog stays open.
        host.type("Share link", "ftp://user@example.org:21")
        host.tap("Confirm")
        val field = host.find("Share link")
        assertTrue(field.isError)
        assertEquals("Unsupported link type \"ftp\". Use vless://, hysteria2:// or anytls://", field.supporting)
        assertTrue(host.exists("Add a server"))

        // A valid link from the server list clears the error as soon as it is typed, before
        // Confirm is pressed.
        host.type("Share link", backend.serverList().getJSONArray("links").getString(0))
        assertFalse(host.find("Share link").isError)
        host.type("Name", "Home")
        // Toggling Paid stores the entry as PAID, which shows in the row label and as the quoted
        // "Paid: Home" string in the profile JSON.
        host.toggle("Paid")
        host.tap("Confirm")
        host.waitFor("Paid: Home")
        assertNull(host.topModal())
        // single() also shows that the rejected ftp attempt stored nothing.
        val saved = store().servers.single()
        assertEquals(listOf("Home", "PAID", "VLESS"), listOf(saved.name, saved.tier.name, saved.protocol.name))
        assertTrue(profileConfig().contains("\"Paid: Home\""))
    }

    @Test
    fun modeChipsAndDeleteResyncTheRunningProfile() {
        // Applying the state writes the profile before the UI opens, so both the screen and the
        // service start from A and B in GLOBAL mode.
        runBlocking {
            ServerProfileSync.apply(context, ServerStore.State(
                servers = listOf(entry("A", Tier.PAID, Protocol.VLESS), entry("B", Tier.FREE, Protocol.HYSTERIA2)),
                mode = RoutingMode.GLOBAL, freeSetupDone = true,
            ))
        }
        val host = openServers()
        host.waitFor("Paid: A")
        // The service starts after the screen is shown, so the running-config checks below see
        // changes pushed to a live core.
        BoxService.start()
        assertTrue(chip(host, "Global"))
        // Global mode has no geoip-cn rule. Switching to Bypass China must add it both to the
        // saved profile and to the running core.
        assertFalse(CoreService.running()!!.config.contains("geoip-cn"))

        host.tap("Bypass China")
        host.waitUntil { chip(host, "Bypass China") }
        assertEquals(RoutingMode.BYPASS_CHINA, store().mode)
        assertTrue(profileConfig().contains("geoip-cn"))
        assertTrue(CoreService.running()!!.config.contains("geoip-cn"))

        // Rows follow stored order, so the first Delete removes A. Its outbound must then leave
        // the running config.
        host.tap(host.findAll("Delete").first())
        host.waitUntil { !host.exists("Paid: A") }
        assertEquals(listOf("B"), store().servers.map { it.name })
        assertFalse(CoreService.running()!!.config.contains("Paid: A"))

        // The id is read before the last delete, because removing the final server resets
        // profileId to -1, deletes the profile and clears the selected profile.
        val profileId = store().profileId
        host.tap("Delete")
        host.waitFor("No servers yet. Add one from a share link.")
        assertEquals(-1L, store().profileId)
        assertNull(ProfileManager.get(profileId))
        assertEquals(-1L, Settings.selectedProfile)
    }

    @Test
    fun freeServersFillOnFirstRunThenPickUpToEightCountries() {
        // Adds seven more countries on UDP port 1194, with scores falling from 999 to 993, so the
        // sheet lists more countries than the eight allowed.
        for (i in 1..7) backend.addVpnGateServer("C$i", "Country $i", 1000L - i, "udp", 1194)
        val host = openServers()
        // First run: the pinged countries (JP and KR answer, UDP ones are never pinged), at most 4.
        host.waitUntil(10_000) { store().servers.isNotEmpty() }
        // Only countries that answered a ping are filled, JP before KR. None of the C countries
        // appears, since UDP servers are never pinged.
        assertEquals(listOf("JP", "KR"), store().servers.map { it.countryCode })
        assertTrue(store().freeSetupDone)
        host.waitFor("Free: Japan")

        host.tap("Free servers")
        host.waitFor("Country 7", 10_000)
        assertEquals(true, checkbox(host, "Japan").checked)
        assertEquals(true, checkbox(host, "Korea Republic of").checked)
        // Unticking Korea, then ticking United States and Country 1 to 6, leaves eight ticked:
        // Japan, US and C1–C6. The ninth box, Country 7, is therefore disabled, while ticked boxes
        // stay enabled.
        host.toggle("Korea Republic of")
        for (name in listOf("United States") + (1..6).map { "Country $it" }) host.toggle(name)
        assertFalse(checkbox(host, "Country 7").enabled)
        assertTrue(checkbox(host, "Country 6").enabled)
        host.tap("Save")
        host.waitUntil { store().servers.size == 8 }
        // Stored order follows the sheet's order, and the unticked Korea entry leaves both the
        // store and the profile.
        assertEquals(listOf("JP", "US") + (1..6).map { "C$it" }, store().servers.map { it.countryCode })
        assertTrue(profileConfig().contains("\"Free: Country 6\""))
        assertFalse(profileConfig().contains("Korea"))
    }

    @Test
    fun staleFreeServersAreRefreshedAfterSixHoursKeepingIds() {
        // Takes a JP entry from the backend's pool and changes its id and host, so a refresh is
        // visible by its host.
        val pool = runBlocking { VpnGate.load() }
        val old = pool.first { it.code == "JP" }.entry.copy(id = "jp-saved", host = "10.0.0.1", pingMs = 0)
        runBlocking {
            // Five hours since the last update is under the six-hour limit, so run() returns false
            // and leaves the entry as it is.
            ServerProfileSync.apply(context, ServerStore.State(
                servers = listOf(old), freeSetupDone = true,
                vpnGateUpdatedAt = System.currentTimeMillis() - 5 * 3600_000L,
            ))
            assertFalse(FreeServerUpdater.run(context))
        }
        // Moving the timestamp to seven hours ago makes opening the screen start the refresh.
        ServerStore.update(context) { it.copy(vpnGateUpdatedAt = System.currentTimeMillis() - 7 * 3600_000L) }
        val host = openServers()
        // The refresh shows when the host becomes the backend's 127.0.0.1. The saved id survives,
        // and the update time is reset to within a minute of now.
        host.waitUntil(10_000) { store().servers.single().host == "127.0.0.1" }
        val refreshed = store().servers.single()
        assertEquals("jp-saved", refreshed.id)
        assertTrue(System.currentTimeMillis() - store().vpnGateUpdatedAt < 60_000)
        host.waitFor("Free: Japan")
    }

    /**
     * A label counts as selected when its nearest FilterChip ancestor is selected. A null selected
     * counts as not selected.
     */
    private fun chip(host: ComposeHost, label: String) =
        host.find(label).ancestors.first { it.kind == "FilterChip" }.selected == true

    /**
     * Finds the Checkbox in the same Row as the country label, for reading checked and enabled.
     */
    private fun checkbox(host: ComposeHost, label: String) =
        host.find(label).ancestors.first { it.kind == "Row" }.children.first { it.kind == "Checkbox" }
}
