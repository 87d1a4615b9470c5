package io.nekohasekai.sfa.servers

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Background auto-fill of the VPN Gate pool.
object FreeServerUpdater {

    /**
     * Runs are serialized so concurrent calls cannot both load and apply.
     */
    private val lock = Mutex()
    private const val FIRST_RUN_COUNTRIES = 4
    // Re-pick from the VPN Gate list at most this often.
    private const val REFRESH_MS = 6 * 3600_000L

    // Returns true when the pool changed and the new list has been applied.
    suspend fun run(context: Context): Boolean = lock.withLock {
        if (!ServerList.current.value.config.vpnGateOn) return@withLock false
        val state = ServerStore.load(context)
        val now = System.currentTimeMillis()
        // freeSetupDone is set on every apply, so emptying the list later does not repeat this
        // pick.
        val firstRun = state.servers.isEmpty() && !state.freeSetupDone
        val due = now - state.vpnGateUpdatedAt > REFRESH_MS &&
            state.servers.any { it.source == "vpngate" }
        if (!firstRun && !due) return@withLock false

        val pool = VpnGate.load()
        val servers = if (firstRun) {
            pool.filter { it.pingMs != null }.take(FIRST_RUN_COUNTRIES).map { it.entry }
        } else {
            VpnGate.refresh(state.servers, pool)
        }
        // Nothing is saved on an empty result, so the next call tries again.
        if (servers.isEmpty()) return@withLock false
        ServerProfileSync.apply(
            context,
            state.copy(servers = servers, vpnGateUpdatedAt = now, freeSetupDone = true),
        )
        true
    }
}
