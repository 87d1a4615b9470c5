/*
 * Launches MainActivity in each account state and checks which first screen appears, then covers
 * the account refresh at start, a login token the server no longer accepts, and logging out. Each
 * test builds its state with the AppTest helpers and backend calls before launch, and each launch
 * builds a new activity that starts from what is stored at that moment. Checks that depend on
 * background work after launch go through waitFor or waitUntil.
 */
package io.nekohasekai.sfa

import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.servers.Account
import io.nekohasekai.sfa.servers.Messages
import io.nekohasekai.sfa.servers.ServerCatalog
import io.nekohasekai.sfa.servers.ServerStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start picks the screen by the account; account refresh, forgotten login, log out. */
class StartTest : AppTest() {
    @Test
    fun startShowsTheScreenOfTheAccountState() {
        // With no login stored, the start shows the sign-up screen.
        val signedOut = launch()
        assertTrue(signedOut.exists("Create your account"))
        assertTrue(signedOut.exists("Sign up"))

        // waiting stores a token and account for an account without a plan, so the next launch
        // shows the waiting screen instead.
        waiting("wait@example.org")
        assertTrue(launch().exists("Almost there"))

        // signedIn replaces the stored login with an active account: home shows its username and
        // Connect, and the sign-up button is gone.
        val active = signedIn()
        val home = launch()
        assertTrue(home.exists(active.username))
        assertTrue(home.exists("Connect"))
        assertFalse(home.exists("Sign up"))
    }

    @Test
    fun startRefreshesTheAccount() {
        val info = signedIn()
        // The status changes only on the backend, while the stored account still says active, so
        // the message and the stored EXPIRED status show that the start refreshed the account and
        // saved it.
        backend.setStatus(info.username, "EXPIRED")
        launch().waitFor("Your plan has run out. Buy a new plan to go on.")
        assertEquals(Account.Status.EXPIRED, ServerStore.load(context).account?.status)
    }

    @Test
    fun rejectedTokenForgetsTheLogin() {
        val info = signedIn()
        // Sets up what a forgotten login must clear: an inbox message, an applied selection and a
        // running core, with the inbox size confirming there is something to clear.
        backend.addMessage(info.username, "Hello", "Welcome")
        runBlocking {
            Messages.check(context)
            ServerCatalog.applySelection(context)
        }
        BoxService.start()
        assertEquals(1, Messages.loadInbox(context).size)
        // The same device logs in again elsewhere: the token the app holds ends.
        runBlocking { Account.logIn(info.username, "secret1") }

        val host = launch()
        // Clearing can land after the sign-up screen appears, so the test waits for the empty
        // token and inbox before checking the account, the access code and the core.
        host.waitFor("Create your account")
        host.waitUntil { ServerStore.load(context).token.isEmpty() && Messages.loadInbox(context).isEmpty() }
        assertNull(ServerStore.load(context).account)
        assertEquals("", ServerStore.load(context).accessCode)
        assertFalse(BoxService.running.value)
    }

    @Test
    fun logOutForgetsTheLoginAndTellsTheServer() {
        val info = signedIn()
        val host = launch()
        host.tap("Log out")
        // The confirm dialog's button has the same text as the one that opened it, so two taps are
        // needed; the backend then drops this device.
        host.tap("Log out") // the dialog's confirm button
        host.waitFor("Create your account")
        host.waitUntil { backend.devices(info.username).isEmpty() }
        assertEquals("", ServerStore.load(context).token)
        assertNull(ServerStore.load(context).account)
    }
}
