/*
 * Drives the sheets and dialogs opened from home: About with its link and support entries, Data
 * usage, Apps and Always-on VPN. Each test signs in as one email and waits for home. It then
 * checks effects outside the UI: activities started through Robolectric's shadow context, messages
 * and usage recorded by the backend, the stored app lists and the running core's config JSON.
 * Started intents are read one at a time, in the order the taps opened them.
 */
package io.nekohasekai.sfa.servers

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.standin.ComposeHost
import androidx.compose.standin.UiNode
import io.nekohasekai.libbox.CoreService
import io.nekohasekai.sfa.AppTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

class SheetsTest : AppTest() {
    private val email = "user@example.org"

    /**
     * Waits for Connect so home is ready before any tap.
     */
    private fun home(): ComposeHost {
        signedIn(email)
        return launch().also { it.waitFor("Connect") }
    }

    /**
     * Returns only once the status reads Connected, so pings and the running config are available
     * afterwards.
     */
    private fun connect(host: ComposeHost) {
        host.tap("Connect")
        host.waitFor("Connected")
    }

    /**
     * About is tapped by its node; the optional entry is then tapped by label inside the sheet.
     */
    private fun about(host: ComposeHost, entry: String? = null) {
        host.tap(host.find("About"))
        entry?.let { host.tap(it) }
    }

    /**
     * Removes and returns the oldest started intent not yet read, or null when none is left.
     */
    private fun opened(): Intent = shadowOf(context).nextStartedActivity

    @Test
    fun aboutOpensLinksAndEntries() {
        val host = home()
        about(host)
        assertTrue(host.exists("Version 1.14.3-1006801"))
        host.tap("Website")
        // Links open with ACTION_VIEW on pages under the backend's /site path.
        assertEquals(Intent.ACTION_VIEW to "${backend.url}/site", opened().let { it.action to it.dataString })
        host.tap("Privacy policy")
        assertEquals("${backend.url}/site/privacy", opened().dataString)
        host.tap("Other devices")
        // The account email is URL-encoded into the query, with @ becoming %40.
        assertEquals("${backend.url}/site/devices?email=user%40example.org", opened().dataString)

        host.tap("Contact support")
        host.tap("Write us an email")
        val mail = opened()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Only the mailto prefix is checked here; the rest is the subject.
        assertTrue(mail.dataString, mail.dataString!!.startsWith("mailto:help@standin.test?subject="))
    }

    @Test
    fun supportSendsTheMessageWithOrWithoutReport() {
        val host = home()
        about(host, "Contact support")
        // The surrounding spaces are trimmed from the body before it is sent.
        host.type("Your message", "  It stops after a minute  ")
        host.tap("Send")
        host.waitFor("Thank you. Your message was sent; we answer by email.", 10_000)
        val sent = backend.supportMessages(email).single()
        assertEquals("It stops after a minute", sent.getString("body"))
        val log = sent.getString("log")
        // By default a log goes with the message, holding the VPN state, the location choice and a
        // "<n> ms" ping for each location.
        assertTrue(log, "VPN: not connected" in log && "Location: automatic" in log && Regex("Local One: \\d+ ms") in log)
        host.tap("OK")
        assertNull(host.topModal())

        about(host, "Contact support")
        // Unticking the report sends the message with an empty log.
        host.toggle("Attach a diagnostic report")
        host.type("Your message", "Thanks")
        host.tap("Send")
        host.waitFor("OK", 10_000)
        assertEquals("", backend.supportMessages(email).last().getString("log"))

        // Server unreachable: the form stays with the error.
        host.tap("OK")
        about(host, "Contact support")
        // Stopping the backend before Send makes the request fail. The error is shown and the
        // message field stays for another try.
        backend.stop()
        host.type("Your message", "Again")
        host.tap("Send")
        host.waitFor("Could not reach the server. Check your connection and try again.", 10_000)
        assertTrue(host.exists("Your message"))
    }

    @Test
    fun usageShowsDailyBarsTotalsAndPings() {
        val today = LocalDate.now()
        val host = home()
        // Yesterday's 1 GB plus today's 0.25 GB gives the 1.25 GB total. One bar per day makes
        // shapes=2.
        backend.addUsageDay(email, today.minusDays(1).toString(), 1_000_000_000)
        backend.addUsageDay(email, today.toString(), 250_000_000)
        host.tap("Data usage")
        host.waitFor("Today: 0.25 GB · in total: 1.25 GB")
        assertEquals("Canvas (shapes=2)", host.topModal()!!.walk().single { it.kind == "Canvas" }.describe())
        // Day labels drop the year: drop(5) turns yyyy-MM-dd into MM-dd.
        assertTrue(host.exists(today.minusDays(1).toString().drop(5)))
        // Before connecting there are no pings, only this hint.
        assertTrue(host.exists("Connect to test how fast each location answers."))
        host.pressBack()

        connect(host)
        host.tap("Data usage")
        host.tap("Test")
        // After Test, both locations show a result. In each row the first child names the location
        // and the second holds "<n> ms".
        host.waitUntil { host.findAll(" ms", substring = true).size == 2 }
        val rows = host.topModal()!!.walk().filter { it.kind == "Row" && it.children[0].text!!.startsWith("Local") }
            .map { it.children[0].text to it.children[1].text!!.matches(Regex("\\d+ ms")) }.toList()
        assertEquals(listOf("Local One" to true, "Local Two" to true), rows)
    }

    @Test
    fun appsSheetSetsEachAppAndAppliesIt() {
        // The first package in ChinaApps.PACKAGES is installed as Chat, to check the automatic
        // direct rule.
        val china = ChinaApps.PACKAGES.first()
        for ((pkg, label) in listOf("com.example.notes" to "Notes", "com.example.maps" to "Maps", china to "Chat")) {
            val pm = shadowOf(context.packageManager)
            pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label } })
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            // A launcher activity is added for each package so the app is listed in the sheet.
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val host = home()
        connect(host)
        about(host, "Apps")
        host.waitFor("Notes")
        // A row is the nearest ancestor containing a SegmentedRow. choose taps the SegmentedButton
        // whose whole text equals the option.
        fun row(label: String): UiNode = host.find(label).ancestors.first { it.walk().any { n -> n.kind == "SegmentedRow" } }
        fun choose(label: String, option: String) = host.tap(row(label).walk().first { it.kind == "SegmentedButton" && it.allText() == option })
        assertTrue(row("Chat").walk().any { it.text == "Automatic: goes direct (app from China)" })
        assertTrue(row("Notes").walk().any { it.text == "Automatic: the sites it opens decide" })

        // Choosing an option updates the row's summary text at once.
        choose("Notes", "Always")
        choose("Maps", "Never")
        assertTrue(row("Notes").walk().any { it.text == "Always through the VPN" })
        assertTrue(row("Maps").walk().any { it.text == "Never through the VPN" })
        // The choices are saved to ServerStore as package sets: Always goes into alwaysVpn and
        // Never into neverVpn.
        host.waitUntil { ServerStore.load(context).let { it.alwaysVpn == setOf("com.example.notes") && it.neverVpn == setOf("com.example.maps") } }
        // Applied to the running profile: Notes routed through the VPN, Maps left out of the tunnel.
        host.waitUntil { "com.example.maps" in CoreService.running()!!.config }
        // Notes gets a route rule sending its package to the proxy outbound. Maps is added to the
        // first inbound's exclude_package, so it stays outside the tunnel.
        val config = JSONObject(CoreService.running()!!.config)
        val notesRule = config.routeRules().single { it.optJSONArray("package_name")?.toString() == "[\"com.example.notes\"]" }
        assertEquals("proxy", notesRule.getString("outbound"))
        assertTrue("com.example.maps" in config.getJSONArray("inbounds").getJSONObject(0).getJSONArray("exclude_package").toString())

        // Search matches part of the label, so "not" keeps only Notes.
        host.type("Search apps", "not")
        assertTrue(host.exists("Notes"))
        assertFalse(host.exists("Chat") || host.exists("Maps"))
    }

    @Test
    fun alwaysOnDialogOpensVpnSettings() {
        val host = home()
        about(host, "Always-on VPN")
        host.tap("Open VPN settings")
        // The dialog closes once the settings screen is started.
        assertEquals("android.settings.VPN_SETTINGS", opened().action)
        assertNull(host.topModal())
    }
}
