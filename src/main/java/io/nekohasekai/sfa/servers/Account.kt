/*
 * Talks to the account service over HTTPS and turns its JSON replies into typed results or thrown
 * errors. endpoints() builds an ordered list of candidate servers, and open() tries them in turn,
 * remembering the one that connected so that later calls try it first. The public calls all go
 * through requestJson, which runs on the IO dispatcher, retries once after a server-list refresh,
 * and disconnects when it is done. When an endpoint carries a pin, the server is authenticated by
 * the SHA-256 of its public key, through pinnedSocketFactory and matchesPin.
 */
package io.nekohasekai.sfa.servers

import android.os.Build

import java.io.IOException
import java.net.URL
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

@Suppress("BlockingMethodInNonBlockingContext")
object Account {

    /**
     * Carries the server's error text. loggedOut is true only for a 401 on a request that sent a
     * token, and inUse is filled only when the reply gives the reason device_limit.
     */
    class Error(message: String, val loggedOut: Boolean = false, val inUse: List<String>? = null) :
        Exception(message)

    /**
     * pinSha256 is the Base64 of the SHA-256 of the server's encoded public key. An empty pin
     * leaves the platform's default TLS checks in place, because openAt installs the pinned
     * factory only when the pin is non-empty.
     */
    data class Endpoint(val baseUrl: String, val pinSha256: String)

    /**
     * When this is set, endpoints() returns only this endpoint and ignores the server list
     * entirely.
     */
    @Volatile
    var endpointOverride: Endpoint? = null

    /**
     * Holds the last endpoint that connected in open(). It is volatile because open() runs on IO
     * dispatcher threads.
     */
    @Volatile
    private var preferred: Endpoint? = null

    val deviceName: String
        get() {
            // Only the first letter is uppercased, so "xyz" becomes "Xyz", and an empty
            // manufacturer stays empty.
            val manufacturer = (Build.MANUFACTURER ?: "").let {
                if (it.isEmpty()) it else it[0].uppercase() + it.substring(1)
            }
            val model = Build.MODEL ?: ""
            // Avoids repeating the brand. With manufacturer "Xyz", a model "XYZ 5" is kept as it
            // is, while a model "5" becomes "Xyz 5". trim removes the stray space when either part
            // is empty.
            return if (model.startsWith(manufacturer, ignoreCase = true)) model
            else "$manufacturer $model".trim()
        }

    const val PORT = 8443

    /**
     * The path is "/" followed by the first 8 digest bytes as 16 lowercase hex digits. Masking
     * with 0xff keeps a negative byte such as -1 printing as "ff" rather than as a sign-extended
     * value.
     */
    fun derivedPath(pinSha256: String): String {
        val hash = MessageDigest.getInstance("SHA-256").digest("nimbrel/api/$pinSha256".toByteArray())
        return "/" + hash.take(8).joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }

    fun endpoints(): List<Endpoint> {
        endpointOverride?.let { return listOf(it) }
        val data = ServerList.current.value
        val built = data.api.map { Endpoint(it.url, it.pin) }
        // Each grouped server adds at most one endpoint, taken from its first Hysteria2 entry that
        // has a pin. Servers with no such entry are skipped.
        val derived = BuiltInServers.group(data.links).mapNotNull { server ->
            val hysteria = server.entries.firstOrNull {
                it.protocol == Protocol.HYSTERIA2 && it.pinSha256.isNotEmpty()
            } ?: return@mapNotNull null
            // IPv6 literals need brackets inside a URL
            val host = if (hysteria.host.contains(':')) "[${hysteria.host}]" else hysteria.host
            Endpoint("https://$host:$PORT${derivedPath(hysteria.pinSha256)}", hysteria.pinSha256)
        }
        // Explicit API entries come before derived ones. If a baseUrl repeats, the first
        // occurrence wins, together with its pin.
        val ordered = (built + derived).distinctBy { it.baseUrl }
        val current = preferred
        // A remembered endpoint goes first only while the list still holds it with the same pin;
        // once the list drops it or changes its pin, the fresh order is used unchanged.
        return if (current != null && current in ordered) {
            listOf(current) + ordered.filter { it != current }
        } else ordered
    }

    /**
     * The trust manager ignores chain building and issuers and accepts the server only when its
     * public key hashes to the pin. Client-side trust checks always throw.
     */
    fun pinnedSocketFactory(pinSHA256: String): SSLSocketFactory {
        val manager = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) =
                throw CertificateException()

            override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
                // Only the first certificate of the chain, the leaf, is compared with the pin.
                val certificate = chain.firstOrNull() ?: throw CertificateException("no certificate")
                if (!matchesPin(certificate.publicKey.encoded, pinSHA256)) {
                    throw CertificateException("not the Nimbrel server")
                }
            }

            override fun getAcceptedIssuers() = emptyArray<X509Certificate>()
        }
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(manager), SecureRandom())
        return context.socketFactory
    }

    /**
     * The value is computed once, so the deviceName captured at first use is kept for the life of
     * the process.
     */
    val userAgent: String by lazy {
        "NimbrelVPN/1.14.3-1006801 " +
            "(Android ${Build.VERSION.RELEASE}; $deviceName)"
    }

    /**
     * Tries the endpoints in the order endpoints() gives and returns the first connection whose
     * connect() succeeds. Each failed connection is disconnected, and only the last IOException is
     * rethrown. The caller must write any body, read the response and disconnect the connection.
     */
    fun open(path: String, token: String?, method: String = "GET",
        hasBody: Boolean = false): HttpsURLConnection {
        var failure: IOException? = null
        for (endpoint in endpoints()) {
            val connection = openAt(endpoint, path, token)
            connection.requestMethod = method
            if (hasBody) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
            }
            try {
                connection.connect()
                preferred = endpoint
                return connection
            } catch (e: IOException) {
                failure = e
                connection.disconnect()
            }
        }
        // When there are no endpoints at all, a new IOException is thrown instead.
        throw failure ?: IOException("no account server known")
    }

    /**
     * Configures the connection without connecting it. The timeouts are in milliseconds: 8 seconds
     * to connect and 15 seconds to read.
     */
    fun openAt(endpoint: Endpoint, path: String, token: String?): HttpsURLConnection {
        val url = URL(endpoint.baseUrl + path)
        val connection = url.openConnection() as HttpsURLConnection
        if (endpoint.pinSha256.isNotEmpty()) {
            // The pinned trust manager authenticates the server key, so the host name is not checked
            connection.sslSocketFactory = pinnedSocketFactory(endpoint.pinSha256)
            connection.hostnameVerifier = HostnameVerifier { _, _ -> true }
        }
        connection.connectTimeout = 8000
        connection.readTimeout = 15000
        connection.setRequestProperty("Accept", "application/json")
        connection.setRequestProperty("User-Agent", userAgent)
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer $token")
        }
        return connection
    }

    /**
     * Returns the parsed body for any 2xx status and throws Error for any other. An empty or
     * non-JSON body becomes an empty object, so callers get default values instead of a parse
     * failure.
     */
    private suspend fun requestJson(method: String, path: String, token: String?,
        body: String?): JSONObject = withContext(Dispatchers.IO) {
        val connection = try {
            open(path, token, method, body != null)
        } catch (e: IOException) {
            // No endpoint reachable: refresh the server list and retry once;
            // if nothing changed, rethrow the network error.
            if (!ServerList.refresh(true)) throw e
            open(path, token, method, body != null)
        }
        try {
            if (body != null) {
                // The body has to be written before responseCode is read, because reading the
                // status completes the request.
                connection.outputStream.use { it.write(body.toByteArray()) }
            }

            val status = connection.responseCode
            // errorStream may be null when the server sent no body, which is why the read below
            // uses a safe call.
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.use { it.bufferedReader().readText() }
            val json = try {
                JSONObject(text ?: "")
            } catch (e: Exception) {
                JSONObject()
            }
            if (status !in 200..299) {
                // For example, {"reason":"device_limit","devices":[{"name":"A"},{"name":"B"}]}
                // gives inUse ["A","B"]. Any other reason leaves inUse null.
                val inUse = json.optJSONArray("devices")
                    ?.takeIf { json.optString("reason") == "device_limit" }
                    ?.let { array ->
                        (0 until array.length()).map { array.getJSONObject(it).optString("name") }
                    }
                // Without an error field, the message falls back to the status code, for example
                // "Server error (503)".
                throw Error(
                    json.optString("error").ifEmpty { "Server error ($status)" },
                    loggedOut = status == 401 && token != null,
                    inUse = inUse,
                )
            }
            json
        } finally {
            // Runs on success and on every exception, including the Error thrown above.
            connection.disconnect()
        }
    }

    private suspend fun request(method: String, path: String, token: String?,
        body: String?): Info = Info.fromJson(requestJson(method, path, token, body))

    data class Info(
        val username: String,
        val status: Status,
        val usedBytes: Long,
        val limitBytes: Long,
        val expiresAt: Long,
        val code: String,
        val token: String = "",
        val devices: Int = 0,
        val maxDevices: Int = 0,
    ) {
        // username is written under "email", and code and token are left out, so passing this
        // output back through fromJson yields an empty code and token.
        fun toJson() = JSONObject()
            .put("email", username)
            .put("status", status.name)
            .put("used_bytes", usedBytes)
            .put("limit_bytes", limitBytes)
            .put("expires_at", expiresAt)
            .put("devices", devices)
            .put("max_devices", maxDevices)

        companion object {
            // A missing or unknown status maps to DISABLED, and the name match ignores case, so
            // "active" gives ACTIVE.
            private fun parseStatus(value: String): Status =
                Status.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
                    ?: Status.DISABLED

            // Missing fields become empty strings or zero, email takes priority over username, and
            // a code that AccessCode.parse rejects becomes an empty string.
            fun fromJson(json: JSONObject): Info {
                return Info(
                    username = json.optString("email").ifEmpty { json.optString("username") },
                    status = parseStatus(json.optString("status")),
                    usedBytes = json.optLong("used_bytes"),
                    limitBytes = json.optLong("limit_bytes"),
                    expiresAt = json.optLong("expires_at"),
                    code = AccessCode.parse(json.optString("code")) ?: "",
                    token = json.optString("token"),
                    devices = json.optInt("devices"),
                    maxDevices = json.optInt("max_devices"),
                )
            }
        }
    }

    enum class Status { WAITING, ACTIVE, DATA_USED_UP, EXPIRED, DISABLED }

    /**
     * The email is trimmed and lowercased so that case variants reach the same account. The
     * password is sent exactly as typed.
     */
    private fun credentials(email: String, password: String, replaceOldest: Boolean): String =
        JSONObject()
            .put("email", email.trim().lowercase())
            .put("password", password)
            .put("device", deviceName)
            .put("replace_oldest", replaceOldest)
            .toString()

    /**
     * replaceOldest asks the server to make room by dropping a device, which matters when a
     * previous attempt failed with a device_limit Error.
     */
    suspend fun logIn(email: String, password: String, replaceOldest: Boolean = false): Info =
        post("/api/login", credentials(email, password, replaceOldest))

    suspend fun signUp(email: String, password: String): Info =
        post("/api/signup", credentials(email, password, replaceOldest = false))

    /**
     * These requests never send a token, so a 401 from them never sets loggedOut.
     */
    private suspend fun post(path: String, body: String): Info = request("POST", path, null, body)

    suspend fun support(token: String, body: String, log: String) {
        requestJson("POST", "/api/support", token, JSONObject().put("body", body).put("log", log).toString())
    }

    suspend fun me(token: String): Info = request("GET", "/api/me", token, null)

    data class Message(val id: Long, val title: String, val body: String, val createdAt: Long)

    data class MessageBatch(val list: List<Message>, val latestId: Long, val readId: Long)

    suspend fun messages(token: String, after: Long): MessageBatch {
        val json = requestJson("GET", "/api/messages?after=$after", token, null)
        val array = json.optJSONArray("messages")
        val list = mutableListOf<Message>()
        if (array != null) {
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                list += Message(
                    item.optLong("id"),
                    item.optString("title"),
                    item.optString("body"),
                    item.optLong("created_at"),
                )
            }
        }
        // latestId never drops below after, so a reply without latest_id keeps the caller's
        // position. A missing messages array gives an empty list.
        return MessageBatch(list, maxOf(json.optLong("latest_id"), after), json.optLong("read_id"))
    }

    suspend fun markMessagesRead(token: String, id: Long) {
        requestJson("POST", "/api/messages/read", token, JSONObject().put("id", id).toString())
    }

    suspend fun usage(token: String): List<Pair<String, Long>> {
        // A missing days array gives an empty list. Otherwise each entry becomes a day label
        // paired with its byte count, zero if absent.
        val array = requestJson("GET", "/api/usage", token, null).optJSONArray("days") ?: return emptyList()
        return List(array.length()) { index ->
            val item = array.getJSONObject(index)
            Pair(item.optString("day"), item.optLong("bytes"))
        }
    }

    /** Latest app info for the account; rethrows when the session is no
     * longer valid, and returns null on any other server error. */
    suspend fun latestApp(token: String): JSONObject? = try {
        requestJson("GET", "/api/app/latest", token, null)
    } catch (e: Error) {
        if (e.loggedOut) throw e
        null
    }

    suspend fun logOut(token: String) {
        try {
            request("POST", "/api/logout", token, "{}")
        } catch (e: Exception) {
            // Logging out is best effort; failures are ignored.
        }
    }

    /**
     * Hashes the encoded public key and compares the digest with the Base64-decoded pin using
     * MessageDigest.isEqual. A pin that is not valid Base64 never matches.
     */
    @OptIn(ExperimentalEncodingApi::class)
    fun matchesPin(spki: ByteArray, expectedSHA256: String): Boolean {
        val actual = MessageDigest.getInstance("SHA-256").digest(spki)
        val expected = try {
            Base64.decode(expectedSHA256.trim())
        } catch (e: IllegalArgumentException) {
            return false
        }
        return MessageDigest.isEqual(actual, expected)
    }
}
