package io.nekohasekai.sfa.servers

import android.content.Context
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Everything the app remembers between launches that isn't a sing-box profile: the server list, the routing mode
 * and VPN Gate freshness, whether free setup is done, which server is selected, the access code, the cached
 * account and token, the last message the user has seen, and the always/never VPN lists. All of it lives in one
 * JSON file.
 *
 * Reads and writes are whole-file and synchronised.
 */
object ServerStore {
    private val lock = Any()

    data class State(
        val servers: List<ServerEntry> = emptyList(),
        val mode: RoutingMode = RoutingMode.GLOBAL,
        val profileId: Long = -1,
        val vpnGateUpdatedAt: Long = 0,
        val freeSetupDone: Boolean = false,
        val selected: String = "",
        val accessCode: String = "",
        val token: String = "",
        val account: Account.Info? = null,
        val allForeign: Boolean = false,
        val lastMessageId: Long = 0,
        val alwaysVpn: Set<String> = emptySet(),
        val neverVpn: Set<String> = emptySet(),
    )

    private fun file(context: Context) = File(context.filesDir, "servers.json")

    private fun read(context: Context, strict: Boolean = false): State {
        val file = file(context)
        // No file yet means first launch, so all defaults apply.
        if (!file.exists()) return State()
        return try {
            val json = JSONObject(file.readText())
            val listJson = json.optJSONArray("servers") ?: JSONArray()
            // A server entry or mode this version can't read is dropped or defaults alone.
            val servers = (0 until listJson.length()).mapNotNull {
                runCatching { ServerEntry.fromJson(listJson.getJSONObject(it)) }.getOrNull()
            }
            State(
                servers = servers,
                mode = RoutingMode.entries.firstOrNull { it.name == json.optString("mode") } ?: RoutingMode.GLOBAL,
                profileId = json.optLong("profileId", -1),
                vpnGateUpdatedAt = json.optLong("vpnGateUpdatedAt", 0),
                freeSetupDone = json.optBoolean("freeSetupDone", false),
                selected = json.optString("selected", ""),
                accessCode = json.optString("accessCode", ""),
                token = json.optString("token", ""),
                account = json.optJSONObject("account")?.let { Account.Info.fromJson(it) },
                allForeign = json.optBoolean("allForeign", false),
                lastMessageId = json.optLong("lastMessageId", 0),
                alwaysVpn = json.optJSONArray("alwaysVpn").strings(),
                neverVpn = json.optJSONArray("neverVpn").strings(),
            )
        } catch (e: Exception) {
            // A file that can't be read or parsed loads as defaults; update reads it strictly and
            // fails instead, so it never writes those defaults over the stored fields.
            if (strict) throw e
            State()
        }
    }

    private fun org.json.JSONArray?.strings(): Set<String> {
        if (this == null) return emptySet()
        // Duplicate entries collapse into one, and a missing array reads as an empty set.
        return (0 until length()).map { getString(it) }.toSet()
    }

    private fun write(context: Context, state: State) {
        val json = JSONObject()
            .put("servers", JSONArray(state.servers.map { it.toJson() }))
            .put("mode", state.mode.name)
            .put("profileId", state.profileId)
            .put("vpnGateUpdatedAt", state.vpnGateUpdatedAt)
            .put("freeSetupDone", state.freeSetupDone)
            .put("selected", state.selected)
            .put("accessCode", state.accessCode)
            .put("token", state.token)
            .put("lastMessageId", state.lastMessageId)
            .put("allForeign", state.allForeign)
            .put("alwaysVpn", JSONArray(state.alwaysVpn.toList()))
            .put("neverVpn", JSONArray(state.neverVpn.toList()))
        // A null account is left out entirely, and read turns a missing key back into null.
        state.account?.let { json.put("account", it.toJson()) }
        val file = file(context)
        // Write to a temporary file first, then swap it in.
        val temp = File(file.parentFile, file.name + ".tmp")
        temp.outputStream().use {
            it.write(json.toString().toByteArray())
            // Flush to disk before the rename, so the swap never exposes a partly written file.
            it.fd.sync()
        }
        // A failed rename throws, so update returns nothing and the previous file stays in place.
        check(temp.renameTo(file)) { "could not save ${file.name}" }
    }

    /**
     * Read, transform and write happen under one lock, so two concurrent updates in this process
     * can't drop each other's changes.
     */
    fun update(context: Context, transform: (State) -> State): State = synchronized(lock) {
        val next = transform(read(context, strict = true))
        write(context, next)
        next
    }

    fun load(context: Context): State = synchronized(lock) { read(context) }
}
