package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.standin.ComposeHost
import androidx.compose.ui.graphics.vector.ImageVector
import io.nekohasekai.sfa.servers.About
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's R8-merged dispatchers in unnamed/: the about sheet and the always-on dialog, run
 * through their restart lambdas (AboutRestart, AlwaysOnRestart) in the Compose stand-in, reach the
 * rows' and buttons' bodies through AboutSupportClick, ContextClick, AboutRowText, AboutRowIcon,
 * AlwaysOnSettingsClick, AlwaysOnConfirmButton, AlwaysOnDismissButton, AlwaysOnTileHint and the
 * label tables AccountContent and AccountScopedContent. The link rows (Website, Privacy policy,
 * Other devices: AboutOtherDevicesClick and ContextClick) are tapped in SheetsTest, in the app with
 * the server list's addresses.
 */
@RunWith(RobolectricTestRunner::class)
class DispatchersTest {
    @Test
    fun aboutSheetAndAlwaysOnDialogReachTheirBodies() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val calls = ArrayList<String>()
        fun call(name: String): () -> Any? = { calls.add(name); Unit }
        fun started(): Intent = shadowOf(activity).nextStartedActivity
        val email = "user@example.org"
        val about = About.INSTANCE
        fun mailTo(subject: String) = "mailto:" + about.getSUPPORT_EMAIL() + "?subject=" + Uri.encode(subject)

        var host = ComposeHost.setContent(activity) {
            AboutRestart(email, null, call("apps"), call("always-on"), 0, 0).invoke(currentComposer, 0)
            AboutRestart(ImageVector("Star"), "Extra row", "Its summary", call("row"), 0).invoke(currentComposer, 0)
        }
        assertTrue(host.exists(about.getSUPPORT_EMAIL()))
        host.tap("Contact support")
        started().let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals(mailTo("Acme Connect 1.14.3-1006801 ($email)"), it.data.toString())
        }
        host.tap("Source code")
        assertEquals(mailTo("Source code request: Acme Connect 1.14.3-1006801"), started().data.toString())
        host.tap("Apps")
        host.tap("Always-on VPN")
        host.tap("Extra row")
        assertTrue(host.exists("Its summary"))
        assertEquals(listOf("apps", "always-on", "row"), calls)

        calls.clear()
        host = ComposeHost.setContent(activity) { AlwaysOnRestart(0, 0, call("dismiss")).invoke(currentComposer, 0) }
        assertTrue(host.exists("Always-on VPN") && host.exists("Add quick settings tile"))
        host.tap("Open VPN settings")
        assertEquals("android.settings.VPN_SETTINGS", started().action)
        host.tap("Cancel")
        assertEquals(listOf("dismiss", "dismiss"), calls)
        host.tap("Add quick settings tile")
    }
}
