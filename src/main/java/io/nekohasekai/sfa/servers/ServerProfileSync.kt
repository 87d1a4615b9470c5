/*
 * Turns the stored server list into one local profile whose config file holds the generated JSON,
 * and keeps that profile's id in ServerStore so later calls rewrite the same profile instead of
 * adding another. An empty server list deletes the profile and its file and stores -1L as the id.
 * Otherwise the config is built, checked by Libbox, written, and the running service is asked to
 * reload.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.database.TypedProfile
import java.io.File

object ServerProfileSync {

    private const val PROFILE_NAME = "My Servers"

    /**
     * Only these five fields come from the caller's state; every other field keeps the value
     * currently held in the store.
     */
    private fun saveOwnFields(
        context: Context,
        state: ServerStore.State,
        profileId: Long,
    ) {
        ServerStore.update(context) {
            it.copy(
                servers = state.servers,
                mode = state.mode,
                profileId = profileId,
                vpnGateUpdatedAt = state.vpnGateUpdatedAt,
                freeSetupDone = state.freeSetupDone,
            )
        }
    }

    suspend fun apply(context: Context, state: ServerStore.State) {
        // -1L marks that no profile has been created yet.
        val existing = if (state.profileId != -1L) {
            ProfileManager.get(state.profileId)
        } else {
            null
        }

        if (state.servers.isEmpty()) {
            if (existing != null) {
                File(existing.typed.path).delete()
                ProfileManager.delete(existing)
            }
            saveOwnFields(context, state, -1L)
            return
        }

        val ruleSetDir = RuleSetAssets.INSTANCE.ensureExtracted(context)
        val configJson = ConfigBuilder.build(
            servers = state.servers,
            mode = state.mode,
            ruleSetDir = ruleSetDir.path,
            proxyApps = state.alwaysVpn,
            excludeApps = state.neverVpn,
        )

        // The check runs before any file or profile is touched.
        Libbox.checkConfig(configJson)

        if (existing == null) {
            val typed = TypedProfile().apply {
                type = TypedProfile.Type.Local
            }
            val profile = Profile(name = PROFILE_NAME, typed = typed)
            profile.userOrder = ProfileManager.nextOrder()

            val configFile = File(context.filesDir, "configs").apply { mkdirs() }
            val fileID = ProfileManager.nextFileID()
            // For example, if nextFileID returns 7, the config goes to filesDir/configs/7.json.
            typed.path = File(configFile, "$fileID.json").path
            File(typed.path).writeText(configJson)

            ProfileManager.create(profile, true)
            saveOwnFields(context, state, profile.id)
        } else {
            // The existing profile's file is overwritten in place, so its id and path stay the
            // same.
            File(existing.typed.path).writeText(configJson)
            ProfileManager.update(existing)
            Settings.selectedProfile = existing.id
            saveOwnFields(context, state, existing.id)
        }
        // Reload failures are ignored; the saved profile is picked up on the next start.
        try {
            Libbox.newStandaloneCommandClient().serviceReload()
        } catch (e: Exception) {
        }
    }
}
