/*
 * Drives the home screen through the AppTest host for a signed-in account. It checks the account
 * summary and the location picker, which stores ServerStore.selected as "own:" plus the location
 * name, or "" for Automatic. It also checks that Connect and Disconnect start and stop the core
 * with the chosen servers, and that the all-foreign switch changes the routing of the running
 * config. Each step waits for the UI or the stored state before asserting, because saves and core
 * reloads happen asynchronously.
 */
package io.nekohasekai.sfa.servers

import io.nekohasekai.libbox.CoreService
import io.nekohasekai.sfa.AppTest
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeScreenTest : AppTest() {
    /**
     * Parses the config the core is running now, and throws if the core is not running.
     */
    private val running get() = JSONObject(CoreService.running()!!.config)

    @Test
    fun homeShowsAccountAndStoresChosenLocation() {
        signedIn()
        val host = launch()
        // The account summary is the text of the ListItem that holds the email.
        val summary = host.waitFor("user@example.org").ancestors.first { it.kind == "ListItem" }.allText()!!
        assertTrue(summary, "10 GB left" in summary && "Valid until" in summary && "Devices: 1 of 3" in summary)

        host.tap("Location")
        // The picker lists Automatic first and then the locations in catalog order.
        assertEquals(listOf("Automatic", "Local One", "Local Two"), host.topModal()!!.walk().filter { it.kind == "ListItem" }.map { it.walk().first { n -> n.text != null }.text }.toList())
        host.tap("Local Two")
        // Picking a location stores it as "own:" plus its name, and the sheet closes.
        host.waitUntil { ServerStore.load(context).selected == "own:Local Two" }
        assertTrue(host.exists("Local Two") && host.topModal() == null)

        host.tap("Local Two")
        host.tap("Automatic")
        // Choosing Automatic stores an empty selection.
        host.waitUntil { ServerStore.load(context).selected == "" }
    }

    @Test
    fun connectRunsTheSelectionAndDisconnectStops() {
        val code = signedIn().code
        // The selection is stored before launch, so Connect uses only the servers of Local Two.
        selectServer(context, "own:Local Two")
        val host = launch()
        host.waitFor("Not connected")
        host.tap("Connect")
        host.waitFor("Connected")
        val outbounds = running.getJSONArray("outbounds").toString()
        assertTrue(outbounds, "Paid: Local Two" in outbounds && "Paid: Local One" !in outbounds)
        // The running outbounds contain the Hysteria2 password derived from the account's access
        // code.
        assertTrue(AccessCode.hysteria2Password(code) in outbounds)
        // The core runs exactly the text of the selected profile's file.
        assertEquals(File(ProfileManager.get(Settings.selectedProfile)!!.typed.path).readText(), CoreService.running()!!.config)

        // Another location while connected: the core reloads the new profile.
        host.tap("Local Two")
        host.tap("Local One")
        host.waitUntil { "Paid: Local One" in CoreService.running()!!.config }
        assertFalse("Paid: Local Two" in CoreService.running()!!.config)
        host.tap("Disconnect")
        host.waitFor("Not connected")
        assertFalse(BoxService.running.value)

        // No location online: the core is not started and the error is shown.
        settleLocks()
        // The published list is left with no links, so Connect shows the error and the core stays
        // stopped.
        publish { it.put("links", JSONArray()) }
        host.tap("Connect")
        host.waitFor("Could not connect: No servers are online right now")
        assertFalse(BoxService.running.value)
    }

    @Test
    fun allForeignSwitchRoutesAllForeignOrOnlyBlocked() {
        signedIn()
        val host = launch()
        host.waitFor("Connect")
        host.tap("Connect")
        host.waitFor("Connected")
        fun route() = running.getJSONObject("route")
        // With the default store the running config behaves like blocked-only routing: the final
        // is direct and the gfw rule set is loaded.
        assertEquals("direct", route().getString("final"))
        assertTrue("geosite-gfw" in route().getJSONArray("rule_set").toString())

        host.toggle("All foreign sites through the VPN")
        // Turning the switch on sets the final to proxy, drops the gfw rule set and saves
        // allForeign.
        host.waitUntil { route().getString("final") == "proxy" }
        assertFalse("geosite-gfw" in route().getJSONArray("rule_set").toString())
        assertTrue(ServerStore.load(context).allForeign)

        host.toggle("All foreign sites through the VPN")
        host.waitUntil { route().getString("final") == "direct" }
        assertFalse(ServerStore.load(context).allForeign)
    }

    @Test
    fun serversForTakesOneLocationElseAll() {
        val locations = BuiltInServers.getServers()
        val all = locations.flatMap { it.entries }
        assertEquals(listOf("Local One", "Local Two"), locations.map { it.name })
        // "own:" plus a name returns the entries of that location.
        assertEquals(locations[1].entries, ServerCatalog.serversFor("own:Local Two", locations))
        // An empty selection returns the entries of all locations, flattened in order.
        assertEquals(all, ServerCatalog.serversFor("", locations))
        // A location no longer listed counts as automatic, as home shows it.
        assertEquals(all, ServerCatalog.serversFor("own:Gone", locations))
        // With no locations there is nothing to return, even for Automatic.
        assertTrue(ServerCatalog.serversFor("", emptyList()).isEmpty())
    }
}
