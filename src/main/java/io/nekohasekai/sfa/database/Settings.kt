package io.nekohasekai.sfa.database

object Settings {
    /** The profile the core runs; -1 when none. */
    var selectedProfile: Long
        get() = ProfileManager.read { it.optLong("selectedProfile", -1) }
        set(value) {
            ProfileManager.change { it.put("selectedProfile", value) }
        }
}
