/*
 * Checks Account's rules against the backend: how error replies become Account.Error fields,
 * certificate pin matching, the order of API endpoints built from the server list, and
 * derivedPath. failure runs a suspend call and returns the Account.Error it throws, failing when
 * the call succeeds. answer reaches the backend's private HttpsServer through reflection to add
 * replies it never sends on its own. endpointOrder publishes new lists and switches
 * endpointOverride, so its steps depend on each other's order.
 */
package io.nekohasekai.sfa.servers

import com.sun.net.httpserver.HttpsServer
import io.nekohasekai.sfa.AppTest
import java.io.IOException
import java.net.ServerSocket
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import standin.backend.Backend

/** Account's rules: error mapping, device-limit list, pin matching, endpoint order, derivedPath. */
class AccountTest : AppTest() {
    /**
     * The AssertionError thrown after a successful call is not an Account.Error, so it passes
     * through and fails the test, and so does any other exception.
     */
    private fun failure(call: suspend () -> Any): Account.Error = try {
        runBlocking { call() }
        throw AssertionError("no error")
    } catch (e: Account.Error) {
        e
    }

    /** Makes the stand-in give [body] with [status] at [path] (answers it never gives on its own). */
    private fun answer(path: String, status: Int, body: String) {
        val server = Backend::class.java.getDeclaredField("server").apply { isAccessible = true }.get(backend) as HttpsServer
        server.createContext(path) { exchange ->
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
    }

    @Test
    fun errorsMapToLoggedOutAndTheDeviceList() {
        val email = "a@example.org"
        backend.createAccount(email, "secret1")
        listOf("One", "Two", "Three").forEach { backend.addDevice(email, it) }
        // A wrong password gives a message, but neither loggedOut nor a device list.
        val wrong = failure { Account.logIn(email, "wrong1") }
        assertEquals("Wrong email or password.", wrong.message)
        assertFalse(wrong.loggedOut)
        assertNull(wrong.inUse)
        // The right password, with three devices already on the account, fails and names them in
        // inUse.
        val full = failure { Account.logIn(email, "secret1") }
        assertEquals(listOf("One", "Two", "Three"), full.inUse)
        // An unknown token sets loggedOut.
        assertTrue(failure { Account.me("ended") }.loggedOut)

        // A 403 carrying a devices array but a different error keeps the server's message and
        // leaves inUse null, so the array alone does not fill inUse.
        answer("/api/login", 403, """{"error": "Busy", "devices": [{"name": "One"}]}""")
        val busy = failure { Account.logIn(email, "secret1") }
        assertEquals("Busy", busy.message)
        assertNull(busy.inUse)
        // A body that is not JSON gives a message built from the status code and is not treated as
        // logged out.
        answer("/api/me", 500, "not json")
        val odd = failure { Account.me("token") }
        assertEquals("Server error (500)", odd.message)
        assertFalse(odd.loggedOut)
    }

    @Test
    fun pinMatchesOnlyTheKeysDigest() {
        val key = KeyPairGenerator.getInstance("EC").generateKeyPair().public.encoded
        // The pin is the Base64 SHA-256 digest of the encoded public key. matchesPin ignores
        // surrounding whitespace and refuses another key's pin, a truncated pin and text that is
        // not Base64.
        val pin = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(key))
        assertTrue(Account.matchesPin(key, pin))
        assertTrue(Account.matchesPin(key, " $pin\n"))
        assertFalse(Account.matchesPin(key, backend.pin))
        assertFalse(Account.matchesPin(key, pin.substring(0, 24)))
        assertFalse(Account.matchesPin(key, "not base64!"))
        // A pinned connection refuses a server with another key.
        Account.endpointOverride = Account.Endpoint(backend.url, pin)
        try {
            runBlocking { Account.me("token") }
            fail("connected")
        } catch (e: IOException) {
        }
    }

    @Test
    fun endpointOrder() {
        // While an override is set, it is the only endpoint.
        assertEquals(listOf(Account.endpointOverride), Account.endpoints())
        val own = Account.Endpoint(backend.url, backend.pin)
        val dead = Account.Endpoint("https://127.0.0.1:" + ServerSocket(0).use { it.localPort }, "")
        val derived = "https://127.0.0.1:8443" + Account.derivedPath(backend.pin)
        // The expected endpoint from the published hysteria2 link: the bracketed IPv6 host on port
        // 8443, its path derived from the link's key, and that key as its pin.
        val six = Account.Endpoint("https://[::1]:8443" + Account.derivedPath("AAAA"), "AAAA")
        publish { list ->
            list.getJSONArray("links").put("hysteria2://code@[::1]:443?sni=six.example&pk=AAAA#Six%20UDP")
            list.put("api", JSONArray(listOf(dead, own, Account.Endpoint(derived, "explicit"))
                .map { JSONObject().put("url", it.baseUrl).put("pin", it.pinSha256) }))
        }
        Account.endpointOverride = null
        // With the override cleared, the published api entries come first in their order, followed
        // by the endpoint derived from the link.
        assertEquals(listOf(dead, own, Account.Endpoint(derived, "explicit"), six), Account.endpoints())

        // The endpoint that connected goes first while the list still has it.
        Account.open("/api/servers", null).disconnect()
        assertEquals(listOf(own, dead, Account.Endpoint(derived, "explicit"), six), Account.endpoints())
        Account.endpointOverride = own
        publish { it.put("api", JSONArray().put(JSONObject().put("url", dead.baseUrl).put("pin", ""))) }
        Account.endpointOverride = null
        // The new api list has only dead, so own drops out. The URL whose api entry carried the
        // pin explicit now appears with backend.pin, so a URL is listed once and its first source
        // decides the pin.
        assertEquals(listOf(dead, Account.Endpoint(derived, backend.pin), six), Account.endpoints())
        // derivedPath is checked against a fixed value for a fixed input.
        assertEquals("/c8595ec62966718e", Account.derivedPath("abc"))
    }
}
