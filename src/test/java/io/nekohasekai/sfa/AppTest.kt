package io.nekohasekai.sfa

import android.app.Application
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
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        runBlocking { ServerList.refresh(true) }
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
    protected fun settleLocks() {
        val end = System.currentTimeMillis() + 30_000
        while (listOf(ServerList, Messages, ServerCatalog, FreeServerUpdater).any { o ->
                o.javaClass.declaredFields.any { it.type == Mutex::class.java && it.apply { isAccessible = true }.let { f -> (f.get(o) as Mutex).isLocked } }
            }) {
            check(System.currentTimeMillis() < end) { "the app's locks are still held" }
            ShadowLooper.idleMainLooper()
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
}
