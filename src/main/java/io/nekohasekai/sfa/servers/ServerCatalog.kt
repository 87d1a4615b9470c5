/*
 * Resolves the stored server selection into a concrete server list and routing mode, then hands
 * both to the profile sync under one lock.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object ServerCatalog {

    /**
     * Makes concurrent applySelection calls run one at a time, so file deletion, loading and
     * syncing never interleave.
     */
    private val applyLock = Mutex()

    /**
     * An "own:" id returns only that server's entries; any other id, or an "own:" id with no
     * match, returns the entries of every server combined.
     */
    fun serversFor(s: String, list: List<BuiltInServers.OwnServer>): List<ServerEntry> {
        if (s.startsWith("own:")) {
            val server = list.find { it.id == s }
            if (server != null) return server.entries
        }
        val out = arrayListOf<ServerEntry>()
        for (list in list) out.addAll(list.entries)
        return out
    }

    suspend fun applySelection(context: Context): Unit = applyLock.withLock {
        val state = withContext(Dispatchers.IO) {
            File(context.filesDir, "catalog.json").delete()
            ServerStore.load(context)
        }
        val servers = serversFor(state.selected, BuiltInServers.forCode(state.accessCode))
        // Throws before any sync happens, so an empty result leaves the existing profile
        // untouched.
        if (servers.isEmpty()) throw IllegalStateException("No servers are online right now")
        withContext(Dispatchers.IO) {
            // An all-foreign selection bypasses China; any other selection routes only blocked destinations.
            val mode = if (state.allForeign) RoutingMode.BYPASS_CHINA else RoutingMode.BLOCKED_ONLY
            ServerProfileSync.apply(context, state.copy(servers = servers, mode = mode))
        }
    }
}
