package io.nekohasekai.sfa.bg

import io.nekohasekai.libbox.CoreService
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Starts and stops the VPN core with the selected profile and tells whether it runs. A reload
 * through the core's command client reads the selected profile again.
 */
object BoxService {
    private val state = MutableStateFlow(false)
    val running: StateFlow<Boolean> = state.asStateFlow()

    private var service: CoreService? = null

    /** Throws when no profile is selected or the core refuses its config; nothing runs then. */
    @Synchronized
    fun start() {
        if (service != null) return
        val started = CoreService { selectedConfig() }
        started.start()
        service = started
        state.value = true
    }

    @Synchronized
    fun stop() {
        service?.close()
        service = null
        state.value = false
    }

    private fun selectedConfig(): String {
        val profile = ProfileManager.get(Settings.selectedProfile)
            ?: throw IllegalStateException("No profile is selected")
        return File(profile.typed.path).readText()
    }
}
