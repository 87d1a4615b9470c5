/*
 * Tests the Buy a plan link and Shop.open. It checks the checkout URL under /site/buy, with the
 * email as a query when one is given. It also checks the toast shown when no activity can open the
 * URL, and the remote config switch shop=false, which hides the link and makes open start nothing.
 */
package io.nekohasekai.sfa.servers

import android.content.Intent
import io.nekohasekai.sfa.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The shop link, the remote switch and Shop.open's branches. */
class ShopTest : AppTest() {
    /**
     * Publishes a config with shop set to false, which the running app applies without a restart.
     */
    private fun shopOff() = publish { it.getJSONObject("config").put("shop", false) }

    @Test
    fun buyLinkOpensTheCheckoutWithTheEmailUnlessTheConfigTurnsItOff() {
        val host = launch()
        host.type("Email", "buyer@example.org")
        host.tap("Buy a plan")
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("${backend.url}/site/buy?email=buyer%40example.org", intent.dataString)

        shopOff()
        host.waitUntil { !host.exists("Buy a plan") }
        assertTrue(host.exists("Sign up"))
    }

    @Test
    fun openBranches() {
        // A blank email adds no query. The intent carries FLAG_ACTIVITY_NEW_TASK because it is
        // started from a non-activity context.
        Shop.INSTANCE.open(context, "  ")
        val intent = shadowOf(context).nextStartedActivity
        assertEquals("${backend.url}/site/buy", intent.dataString)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // With activity checks on and no browser installed, open shows a toast and starts nothing.
        shadowOf(context).checkActivities(true)
        Shop.INSTANCE.open(context, "a@example.org")
        assertEquals("No browser found. Open ${backend.url}/site/buy to buy a plan.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(context).nextStartedActivity)

        shadowOf(context).checkActivities(false)
        shopOff()
        Shop.INSTANCE.open(context, "a@example.org")
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
