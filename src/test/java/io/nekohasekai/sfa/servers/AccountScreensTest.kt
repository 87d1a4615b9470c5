/*
 * Drives the account screens of MainActivity against the backend: the sign-up form's checks and
 * server errors, logging in to an account that has reached its device limit, and the waiting
 * screen with its shop link, retry and back. State is prepared on the backend or in ServerStore
 * before launch. Because requests run in the background, the tests wait for the text of the result
 * after each tap. emailShape checks isValidEmail on its own.
 */
package io.nekohasekai.sfa.servers

import androidx.compose.standin.ComposeHost
import io.nekohasekai.sfa.AppTest
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Sign up, log in at the device limit and the waiting screen, through MainActivity; isValidEmail. */
class AccountScreensTest : AppTest() {
    /**
     * The text node sits inside its button, so this walks up from it to the first node with
     * onClick and reads that node's enabled flag; it throws when no node is clickable.
     */
    private fun ComposeHost.enabled(text: String) = (sequenceOf(find(text)) + find(text).ancestors).first { it.onClick != null }.enabled

    /** Opens the log-in form from the sign-up screen and logs in with [email]. */
    private fun ComposeHost.logIn(email: String) {
        // Starts from the sign-up screen, which launch shows when no login is stored.
        tap("Already have an account? Log in")
        type("Email", email)
        type("Password", "secret1")
        tap("Log in")
    }

    @Test
    fun signUpChecksTheFormAndShowsServerErrors() {
        backend.createAccount("taken@example.org", "secret1")
        val host = launch()
        // Field errors appear as the field's supporting text as soon as a value is typed, before
        // any submit.
        host.type("Email", "taken@example..org")
        assertEquals("Enter a valid email address", host.find("Email").supporting)
        host.type("Password", "abc")
        assertEquals("The password needs at least 6 characters", host.find("Password").supporting)
        // Spaces and capitals around the email are accepted, and the server's answer shows that it
        // matched the existing account.
        host.type("Email", " Taken@example.org ")
        host.type("Password", "secret1")
        host.type("Confirm password", "secret2")
        assertEquals("The passwords do not match", host.find("Confirm password").supporting)
        // With the confirmation not matching, the sign-up button stays disabled.
        assertFalse(host.enabled("Sign up"))

        host.type("Confirm password", "secret1")
        host.tap("Sign up")
        host.waitFor("An account with this email already exists.")
        host.type("Email", "new@example.org")
        host.tap("Sign up")
        host.waitFor("Almost there")
        // A successful sign-up leaves the account WAITING, with this device as its only device.
        assertEquals("WAITING", backend.status("new@example.org"))
        assertEquals(listOf(Account.deviceName), backend.devices("new@example.org"))
    }

    @Test
    fun logInAtTheDeviceLimitReplacesTheOldestOnlyWhenConfirmed() {
        val email = "full@example.org"
        backend.createAccount(email, "secret1")
        backend.activate(email, 1_000_000_000, System.currentTimeMillis() / 1000 + 86_400)
        // Three devices reach the limit here, so the log-in lists them and asks before replacing
        // one.
        listOf("Old phone", "Tablet", "Laptop").forEach { backend.addDevice(email, it) }
        val host = launch()
        host.logIn(email)
        host.waitFor("Device limit reached")
        assertTrue(host.find("Old phone, Tablet, Laptop", substring = true).text!!.startsWith("Your account is in use"))
        // Cancel closes the dialog and leaves the device list as it was.
        host.tap("Cancel")
        assertNull(host.topModal())
        assertEquals(listOf("Old phone", "Tablet", "Laptop"), backend.devices(email))

        // Pressing done on the password field submits again and brings the dialog back.
        host.imeDone("Password")
        host.waitFor("Device limit reached")
        host.tap("Replace the oldest device")
        host.waitFor("Connect")
        // Confirming drops the first-listed device, Old phone, and adds this device at the end.
        assertEquals(listOf("Tablet", "Laptop", Account.deviceName), backend.devices(email))
    }

    @Test
    fun waitingScreenChecksAgainOpensTheShopAndGoesBack() {
        val email = "wait@example.org"
        waiting(email)
        val host = launch()
        assertTrue(host.exists("The account $email is created. Buy a plan for this address to activate it, then check again."))
        host.tap("Buy a plan for this address")
        // The shop link carries the email percent-encoded, with the at sign as %40, and opens in
        // another app.
        assertEquals("${backend.url}/site/buy?email=wait%40example.org", shadowOf(context).nextStartedActivity.dataString)

        // Binding port 0 and closing the socket gives a local port with nothing listening, so the
        // check fails as unreachable until the endpoint is put back.
        val dead = ServerSocket(0).use { it.localPort }
        Account.endpointOverride = Account.Endpoint("https://127.0.0.1:$dead", backend.pin)
        host.tap("Check again")
        host.waitFor("Could not reach the server. Check your connection and try again.")
        Account.endpointOverride = Account.Endpoint(backend.url, backend.pin)
        host.tap("Check again")
        // A reachable server with the account still waiting gives a different message.
        host.waitFor("The account is not active yet. Try again in a moment.")

        // Back logs out: the backend forgets the device and the stored token is emptied.
        host.tap("Back")
        host.waitFor("Create your account")
        host.waitUntil { backend.devices(email).isEmpty() }
        assertEquals("", ServerStore.load(context).token)

        host.logIn(email)
        host.waitFor("Almost there")
        // The account is activated while the waiting screen shows; the next check moves to home
        // and stores the ACTIVE status.
        backend.activate(email, 1_000_000_000, System.currentTimeMillis() / 1000 + 86_400)
        host.tap("Check again")
        host.waitFor("Connect")
        assertEquals(Account.Status.ACTIVE, ServerStore.load(context).account?.status)
    }

    @Test
    fun emailShape() {
        // Each limit is pinned by a passing and a failing case one character apart: a 64-character
        // local part passes and 65 fails; a 249-character label before .co passes and 250 fails.
        for (ok in listOf("a@b.co", " A.B+tag@Sub.Example.ORG ", "x".repeat(64) + "@b.co", "a@" + "b".repeat(249) + ".co")) {
            assertTrue(ok, isValidEmail(ok))
        }
        // Rejected shapes include a missing or doubled at sign, a domain without a dot, empty
        // labels, a trailing dot, spaces, quotes and bracketed domains.
        for (bad in listOf("", "ab.co", "a@b@c.co", "a@b", "a@.b.co", "a@b..co", "a@b.co.", "a b@c.co", "\"a\"@b.co",
                "a@[b].co", "x".repeat(65) + "@b.co", "a@" + "b".repeat(250) + ".co")) {
            assertFalse(bad, isValidEmail(bad))
        }
    }
}
