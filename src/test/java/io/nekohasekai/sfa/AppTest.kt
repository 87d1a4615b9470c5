package io.nekohasekai.sfa

import android.app.Application
import android.app.NotificationManager
import androidx.compose.standin.ComposeHost
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.compose.MainActivity
import io.nekohasekai.sfa.servers.Account
import io.nekohasekai.sfa.servers.FreeServerUpdater
import io.nekohasekai.sfa.servers.Messages
import io.nekohasekai.sfa.servers.ServerCatalog
import io.nekohasekai.sfa.servers.ServerList
import io.nekohasekai.sfa.servers.ServerStore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.backend.Backend

/**
 * Base of the tests that run the app against the backend stand-in: the app is pointed at a fresh
 * stand-in through its own settings before each test, and the server list is taken from it.
 */
@RunWith(RobolectricTestRunner::class)

abstract class AppTest {
    protected lateinit var backend: Backend
    protected val context: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtBackend() {
        backend = Backend.start()
        backend.trustInProcess()
        Account.endpointOverride = Account.Endpoint(backend.url, backend.pin)
        check(runBlocking { ServerList.refresh(true) }) { "the backend stand-in's server list was not taken" }
    }

    @After
    fun stopBackend() {
        settleLocks()
        BoxService.stop()
        backend.stop()
        Account.endpointOverride = null
    }

    /**
     * Waits until no coroutine holds one of the app's locks. Robolectric drops the main looper's queue
     * after a test, so a coroutine parked there inside a lock (home's start work) would keep it from the
     * next test.
     */
    protected fun settleLocks() = waitUntil(30_000) {
        listOf(ServerList, Messages, ServerCatalog, FreeServerUpdater).none { o ->
            o.javaClass.declaredFields.any { it.type == Mutex::class.java && it.apply { isAccessible = true }.let { f -> (f.get(o) as Mutex).isLocked } }
        }
    }

    /** Runs the main looper until [condition] holds; fails after [timeoutMs]. */
    protected fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Starts the app the way the launcher does. */
    protected fun launch(): ComposeHost =
        ComposeHost.of(Robolectric.buildActivity(MainActivity::class.java).setup().get())!!

    /** An active account on the stand-in whose login the app already holds, as after a sign-in. */
    protected fun signedIn(email: String = "user@example.org"): Account.Info {
        backend.createAccount(email, "secret1")
        backend.activate(email, 10_000_000_000, System.currentTimeMillis() / 1000 + 30 * 86_400)
        val info = runBlocking { Account.logIn(email, "secret1") }
        ServerStore.update(context) { it.copy(token = info.token, account = info, accessCode = info.code) }
        return info
    }

    /** A signed-up account waiting for its plan, whose login the app already holds. */
    protected fun waiting(email: String) {
        val info = runBlocking { Account.signUp(email, "secret1") }
        ServerStore.update(context) { it.copy(token = info.token, account = info) }
    }

    /** Publishes a new version of the stand-in's server list, changed by [change], and has the app take it. */
    protected fun publish(change: (JSONObject) -> Unit) {
        val list = backend.serverList()
        change(list)
        list.put("version", list.getLong("version") + 1)
        runBlocking { ServerList.refresh(true) }
    }

    /** The notifications the app shows now, and their titles. */
    protected val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    protected fun titles() = notifications.map { shadowOf(it).contentTitle.toString() }
}
