/*
 * Downloads the VPN Gate server list, turns each usable CSV row into a Server by decoding its
 * Base64 OpenVPN config, and collapses those servers into one ServerEntry per country. load runs
 * the whole path on the IO dispatcher: download, then parseServers, then measure to time TCP
 * connects, then countries to pick and rank one server per country. refresh is called separately,
 * with a result from load or countries, to swap saved entries for fresh ones while keeping their
 * ids. The API URL and the on/off switch are read from ServerList.current on every call, so config
 * changes apply to the next load.
 */
package io.nekohasekai.sfa.servers

import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.util.UUID
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

object VpnGate {

    /**
     * serverCount counts every candidate server in the country's group, not just the remotes kept
     * in the entry.
     */
    data class Country(
        val code: String,
        val name: String,
        val serverCount: Int,
        val pingMs: Int?,
        val entry: ServerEntry,
    )

    class Server(
        val countryCode: String,
        val countryName: String,
        val score: Long,
        val remote: OpenVpnRemote,
        val ca: String,
        val cert: String,
        val key: String,
        val cipher: String,
        val auth: String,
    )

    /**
     * The same value is used as both the username and the password of every entry.
     */
    private const val LOGIN = "vpn"
    const val SOURCE: String = "vpngate"

    const val MAX_COUNTRIES = 8
    const val MAX_SERVERS_PER_COUNTRY = 5

    private val API_URL: String get() = ServerList.current.value.config.vpnGateApiOrDefault

    suspend fun load(): List<Country> = withContext(Dispatchers.IO) {
        // When the feature is off, this returns an empty list without touching the network.
        if (!ServerList.current.value.config.vpnGateOn) {
            return@withContext emptyList()
        }
        val servers = parseServers(download())
        countries(servers, measure(servers))
    }

    fun parseServers(csv: String): List<Server> {
        return csv.lineSequence().mapNotNull(::parseLine).toList()
    }

    // Drop TCP servers that did not answer the ping sweep; UDP servers are
    // never pinged and are always kept.
    fun countries(
        servers: List<Server>,
        pingMeasurements: Map<OpenVpnRemote, Int> = emptyMap(),
    ): List<Country> {
        // With no measurements at all, for example when every ping failed, nothing is filtered, so
        // a failed sweep does not empty the list.
        val candidates = if (pingMeasurements.isEmpty()) servers else {
            servers.filter { it.remote.network != "tcp" || it.remote in pingMeasurements }
        }
        return candidates.groupBy(Server::countryCode).map { (code, group) ->
            val byHealth = compareBy<Server> { pingMeasurements[it.remote] ?: Int.MAX_VALUE }
                .thenByDescending(Server::score)
            // Lowest ping comes first, unmeasured servers last, and ties go to the higher score;
            // pings 40 and 90 with scores 10 and 500 pick the 40 ms server.
            val sorted = group.sortedWith(byHealth)
            // groupBy never yields an empty group, so first() cannot throw here.
            val chosen = sorted.first()
            // Only servers sharing the chosen server's CA, certificate and key are kept, because
            // the entry holds one set of credentials; the chosen remote stays first.
            val remotes = sorted
                .filter { it.ca == chosen.ca && it.cert == chosen.cert && it.key == chosen.key }
                .take(MAX_SERVERS_PER_COUNTRY)
                .map(Server::remote)
            // Each call makes a new random id; refresh restores the saved one. An unmeasured ping
            // is stored as 0 here but as null in Country.
            val entry = ServerEntry(
                id = UUID.randomUUID().toString(),
                name = chosen.countryName,
                tier = Tier.FREE,
                protocol = Protocol.OPENVPN,
                host = chosen.remote.host,
                port = chosen.remote.port,
                source = SOURCE,
                countryCode = code,
                pingMs = pingMeasurements[chosen.remote] ?: 0,
                username = LOGIN,
                remotes = remotes,
                caCertificate = chosen.ca,
                clientCertificate = chosen.cert,
                clientKey = chosen.key,
                cipher = chosen.cipher,
                auth = chosen.auth,
                password = LOGIN,
            )
            Country(
                code = code,
                name = chosen.countryName,
                serverCount = group.size,
                pingMs = pingMeasurements[chosen.remote],
                entry = entry,
            ) to chosen
        }.sortedWith(
            // Fastest country first; ties go to the higher-scored chosen server.
            compareBy<Pair<Country, Server>> { it.first.pingMs ?: Int.MAX_VALUE }
                .thenByDescending { it.second.score }
        ).map { it.first }
    }

    // Replaces saved VPN Gate entries with the current entry for their country,
    // keeping the saved id.
    fun refresh(saved: List<ServerEntry>, countries: List<Country>): List<ServerEntry> {
        val byCode = countries.associateBy(Country::code)
        return saved.map { entry ->
            if (entry.source != SOURCE) return@map entry
            // Saved entries whose country is missing from the new list are returned unchanged.
            byCode[entry.countryCode]?.entry?.copy(id = entry.id) ?: entry
        }
    }

    suspend fun measure(servers: List<Server>): Map<OpenVpnRemote, Int> = coroutineScope {
        // At most 32 connect attempts run at once.
        val semaphore = Semaphore(PING_PARALLELISM)
        servers
            .map(Server::remote)
            .filter { it.network == "tcp" } // only TCP remotes are pinged
            .distinct()
            .map { remote ->
                async(Dispatchers.IO) { semaphore.withPermit { remote to ping(remote) } }
            }
            .awaitAll()
            .mapNotNull { (remote, ms) -> ms?.let { remote to it } }
            .toMap()
    }

    fun download(): String {
        val connection = URL(API_URL).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        try {
            // A non-200 status throws IllegalStateException, and the finally block still
            // disconnects.
            if (connection.responseCode != 200) {
                error("VPN Gate returned HTTP ${connection.responseCode}")
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    @OptIn(ExperimentalEncodingApi::class)
    private fun parseLine(line: String): Server? {
        // Lines starting with these markers are skipped.
        if (line.startsWith("*") || line.startsWith("#")) return null
        val fields = line.trim().split(',')
        // Rows with fewer than 15 fields are skipped; the last field holds the config, and fields
        // 2, 5 and 6 give score, country name and code.
        if (fields.size < 15) return null
        val config = try {
            // Invalid Base64 throws IllegalArgumentException, which drops the row.
            Base64.decode(fields.last()).toString(Charsets.UTF_8)
        } catch (_: IllegalArgumentException) {
            return null
        }
        val remote = directive(config, "remote")
        // A missing or non-numeric port drops the row, so remote[0] is known to exist below.
        val port = remote.getOrNull(1)?.toIntOrNull(10) ?: return null
        val proto = directive(config, "proto").firstOrNull()
        // Any proto value not starting with udp, or no proto line, counts as tcp.
        val network = if (proto?.startsWith("udp") == true) "udp" else "tcp"
        val ca = block(config, "ca")
        val cert = block(config, "cert")
        val key = block(config, "key")
        // Rows missing any credential block or a country code are dropped.
        if (ca.isEmpty() || cert.isEmpty() || key.isEmpty() || fields[6].isEmpty()) return null
        return Server(
            countryCode = fields[6],
            countryName = fields[5],
            score = fields[2].toLongOrNull() ?: 0,
            remote = OpenVpnRemote(remote[0], port, network),
            ca = ca,
            cert = cert,
            key = key,
            cipher = directive(config, "cipher").firstOrNull() ?: "AES-128-CBC",
            auth = directive(config, "auth").firstOrNull() ?: "SHA1",
        )
    }

    private fun directive(config: String, keyword: String): List<String> {
        // The trailing space in the prefix means "remote-cert-tls" does not match "remote"; only
        // the first matching line is used.
        val line = config.lineSequence()
            .map(String::trim)
            .firstOrNull { it.startsWith("$keyword ") }
            ?: return emptyList()
        // "remote host 1194" yields ["host", "1194"].
        return line.split(Regex("\\s+")).drop(1)
    }

    // Content between <tag> and </tag>, or empty when the block is missing.
    private fun block(config: String, tag: String): String = config
        .substringAfter("<$tag>", "")
        .substringBefore("</$tag>", "")
        .trim()

    // Best TCP connect time in milliseconds over two attempts, or null if none succeeded.
    private fun ping(remote: OpenVpnRemote): Int? {
        var best: Int? = null
        repeat(2) {
            try {
                // A fresh socket is used for each attempt and closed by use.
                Socket().use { socket ->
                    val started = System.nanoTime()
                    socket.connect(
                        InetSocketAddress(remote.host, remote.port),
                        PING_TIMEOUT_MS,
                    )
                    // Integer division truncates, so 1.9 ms becomes 1.
                    val elapsed = ((System.nanoTime() - started) / 1_000_000).toInt()
                    // The smaller of the two attempts is kept; a failed attempt is caught below
                    // and leaves best unchanged.
                    best = best?.coerceAtMost(elapsed) ?: elapsed
                }
            } catch (_: Exception) {
            }
        }
        return best
    }

    /**
     * Two attempts, each bounded by the 2 second timeout, can hold a permit for about 4 seconds.
     */
    private const val PING_PARALLELISM = 32
    private const val PING_TIMEOUT_MS = 2_000
}
