/*
 * Tests the in-app update flow. Updater.check returns an update only when signed in and the
 * backend offers a higher version code than the installed one. Updater.download saves the APK as
 * updates/<versionCode>.apk and reports rising progress up to 1. InstallResultReceiver turns
 * PackageInstaller results into notifications or the confirm screen. The banner test runs the
 * whole chain from the UI; the other tests call each step directly.
 */
package io.nekohasekai.sfa.servers

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInstaller
import io.nekohasekai.sfa.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException

class UpdaterTest : AppTest() {
    private val apk = ByteArray(300_000) { (it * 7).toByte() }

    @Before
    fun allowNotifications() = shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @Test
    fun bannerDownloadsAndInstallsTheUpdate() {
        signedIn()
        backend.setUpdate(1006900, "1.15.0", apk)
        val host = launch()
        host.waitFor("Version 1.15.0 is available")
        // The offer is also posted as a notification, not only shown in the banner.
        host.waitUntil { "Version 1.15.0 is available" in titles() }

        // Downloaded, handed to a PackageInstaller session whose result goes to InstallResultReceiver.
        host.tap("Update now")
        val receiver = InstallResultReceiver::class.java.name
        // A broadcast aimed at InstallResultReceiver shows the session was committed.
        host.waitUntil { shadowOf(context).broadcastIntents.any { it.component?.className == receiver } }
        // The receiver handles the installer's result within this test (this installer gives no status).
        host.waitUntil { "Update failed: error 1" in titles() }
        // The saved file is named by version code and must hold exactly the bytes served.
        assertArrayEquals(apk, File(context.filesDir, "updates/1006900.apk").readBytes())
        assertEquals(1, context.packageManager.packageInstaller.allSessions.size)
    }

    @Test
    fun checkAndDownloadRules() = runBlocking {
        // Not signed in gives null. The same version code as installed also gives null, and only a
        // higher one returns an update.
        assertNull(Updater.check(context))
        signedIn()
        backend.setUpdate(1006801, "1.14.3", apk)
        assertNull(Updater.check(context))
        backend.setUpdate(1006900, "1.15.0", apk)
        val update = Updater.check(context)!!
        assertEquals("1.15.0", update.versionName)

        val progress = mutableListOf<Float>()
        Updater.download(context, update) { progress += it }
        // Progress values must strictly rise and end at exactly 1.
        assertTrue(progress.size > 1 && progress.zipWithNext().all { (a, b) -> a < b })
        assertEquals(1f, progress.last())

        val missing = update.copy(url = backend.url + "/app/none.apk")
        val error = runCatching { Updater.download(context, missing) {} }.exceptionOrNull()
        // A missing file makes download throw an IOException that carries the HTTP status.
        assertTrue(error is IOException && error.message == "Server error (404)")
    }

    @Test
    fun installResultBranches() {
        // Builds the installer's result intent. A null status leaves EXTRA_STATUS out.
        fun receive(status: Int?, message: String? = null, confirm: Intent? = null) {
            val intent = Intent()
            if (status != null) intent.putExtra(PackageInstaller.EXTRA_STATUS, status)
            message?.let { intent.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, it) }
            confirm?.let { intent.putExtra(Intent.EXTRA_INTENT, it) }
            InstallResultReceiver().onReceive(context, intent)
        }
        val app = shadowOf(context)
        // Success and a user abort post nothing and open nothing.
        receive(PackageInstaller.STATUS_SUCCESS)
        receive(PackageInstaller.STATUS_FAILURE_ABORTED)
        assertTrue(notifications.isEmpty())
        assertNull(app.nextStartedActivity)

        // The system asks the user to confirm: its screen is opened from the receiver.
        receive(PackageInstaller.STATUS_PENDING_USER_ACTION, confirm = Intent("android.content.pm.action.CONFIRM_INSTALL"))
        val started = app.nextStartedActivity
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.action)
        // The confirm screen is started with NEW_TASK from the receiver's context.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // A failure with a message puts that message in the notification title.
        receive(PackageInstaller.STATUS_FAILURE_STORAGE, message = "No space left")
        assertEquals(listOf("Update failed: No space left"), titles())
        // With no status and no message, the title shows "error 1", the same text the banner test
        // waits for.
        receive(null)
        assertEquals(listOf("Update failed: error 1"), titles())
    }
}
