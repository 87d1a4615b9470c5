package io.nekohasekai.sfa.servers

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The server list: share links, account servers, remote config and routing overrides. It starts
 * from the built-in links and the default config and lives in memory only; refresh replaces it with
 * the document from the first source that answers: the account servers, the config's mirrors, then
 * the website.
 */
object ServerList {

    data class ApiEntry(val url: String, val pin: String)

    data class GameRoute(val prefer: List<Protocol>? = null, val tolerance: Int? = null)

    /** A null list means the built-in default; an empty list turns that rule off. */
    data class Routing(
        val vpnDomains: List<String>? = null,
        val vpnIps: List<String>? = null,
        val directDomains: List<String>? = null,
        val gameRoute: GameRoute = GameRoute(),
        val gameApps: List<String>? = null,
    )

    data class Data(
        val version: Long = 0,
        val links: List<String> = BuiltInServers.LINKS,
        val api: List<ApiEntry> = emptyList(),
        val config: RemoteConfig = RemoteConfig(),
        val routing: Routing = Routing(),
    )

    private val state = MutableStateFlow(Data())
    val current: StateFlow<Data> = state

    private val lock = Mutex()

    /**
     * Takes the fetched list when its version is newer, or with force when it differs at all.
     * @return whether the current list was replaced.
     */
    suspend fun refresh(force: Boolean = false): Boolean = lock.withLock {
        val found = withContext(Dispatchers.IO) {
            val sources = Account.endpoints().map { ThunkSupplier(1, it) } +
                state.value.config.mirrors.map { ThunkSupplier(0, it) } + WebsiteFetchSupplier()
            sources.firstNotNullOfOrNull { it.invoke() as Data? }
        }
        val current = state.value
        if (found == null || found == current || (!force && found.version <= current.version)) return@withLock false
        state.value = found
        true
    }

    fun fetchFromServer(endpoint: Account.Endpoint): Data? = fetch { Account.openAt(endpoint, "/api/servers", null) }

    fun fetchFromMirror(url: String): Data? = fetch { URL(url).openConnection() as HttpURLConnection }

    fun fetchFromWebsite(): Data? =
        fetch { URL(state.value.config.websiteOrDefault + "/servers.json").openConnection() as HttpURLConnection }

    // Any failure (no answer, an error status, not the document) means nothing was found there.
    private fun fetch(open: () -> HttpURLConnection): Data? = try {
        val connection = open()
        connection.connectTimeout = 8000
        connection.readTimeout = 15000
        try {
            if (connection.responseCode !in 200..299) null
            else parse(JSONObject(connection.inputStream.use { it.bufferedReader().readText() }))
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        null
    }

    /** Throws when "links" is missing; every other key is optional. */
    fun parse(json: JSONObject): Data {
        val routing = json.optJSONObject("routing") ?: JSONObject()
        val game = routing.optJSONObject("gameRoute") ?: JSONObject()
        val api = json.optJSONArray("api") ?: JSONArray()
        return Data(
            version = json.optLong("version"),
            links = json.getJSONArray("links").strings()!!,
            api = (0 until api.length()).mapNotNull {
                val entry = api.getJSONObject(it)
                RemoteConfig.httpsUrl(entry.optString("url"))?.let { url -> ApiEntry(url, entry.optString("pin")) }
            },
            config = RemoteConfig.parse(json.optJSONObject("config")),
            routing = Routing(
                vpnDomains = routing.optJSONArray("vpnDomains").strings(),
                vpnIps = routing.optJSONArray("vpnIps").strings(),
                directDomains = routing.optJSONArray("directDomains").strings(),
                gameRoute = GameRoute(
                    prefer = game.optJSONArray("prefer").strings()
                        ?.mapNotNull { name -> Protocol.values().firstOrNull { it.name == name } },
                    tolerance = if (game.has("tolerance")) game.getInt("tolerance") else null,
                ),
                gameApps = routing.optJSONArray("gameApps").strings(),
            ),
        )
    }

    private fun JSONArray?.strings(): List<String>? = this?.let { array -> (0 until array.length()).map { array.getString(it) } }
}
