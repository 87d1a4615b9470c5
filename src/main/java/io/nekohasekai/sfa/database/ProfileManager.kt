/*
 * Keeps profiles, the id counters and the selected profile in one JSON object on disk, which is
 * read whole and, for a change, rewritten whole. read and change share one lock, so the load,
 * mutate and save of change cannot interleave with another call; every public method goes through
 * one of them. Profiles sit in the "profiles" array, and ids come from the "nextId" and
 * "nextFileId" counters, both starting at 1.
 */
package io.nekohasekai.sfa.database

import io.nekohasekai.sfa.Application
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Profiles, the id counters and the selected profile, in one JSON file in the app's files
 * directory. Every call reads (and a change writes) the whole file under one lock.
 */
object ProfileManager {
    private val lock = Any()

    private fun file() = File(Application.application.filesDir, "profiles.json")

    /**
     * A missing file reads as an empty object, so the first create gets id 1.
     */
    internal fun <T> read(block: (JSONObject) -> T): T = synchronized(lock) {
        val file = file()
        block(if (file.exists()) JSONObject(file.readText()) else JSONObject())
    }

    /**
     * Runs inside read, so the lock is held from load through rename; block mutates the JSON in
     * place, and its return value is passed back.
     */
    internal fun <T> change(block: (JSONObject) -> T): T = read { json ->
        val result = block(json)
        val file = file()
        // Written aside and renamed, so a partly written file never replaces the old one.
        val temp = File(file.parentFile, file.name + ".tmp")
        temp.writeText(json.toString())
        check(temp.renameTo(file)) { "could not save ${file.name}" }
        result
    }

    private fun profiles(json: JSONObject): JSONArray =
        json.optJSONArray("profiles") ?: JSONArray().also { json.put("profiles", it) }

    /**
     * Linear scan by id; it gives null when the id is absent, which makes update and delete do
     * nothing for unknown ids.
     */
    private fun indexOf(profiles: JSONArray, id: Long) =
        (0 until profiles.length()).firstOrNull { profiles.getJSONObject(it).getLong("id") == id }

    private fun toJson(profile: Profile) = JSONObject()
        .put("id", profile.id)
        .put("name", profile.name)
        .put("userOrder", profile.userOrder)
        .put("type", profile.typed.type.name)
        .put("path", profile.typed.path)

    private fun fromJson(json: JSONObject) = Profile(
        id = json.getLong("id"),
        name = json.optString("name"),
        userOrder = json.optLong("userOrder"),
        typed = TypedProfile().apply {
            // A missing type falls back to Local; an unknown name makes valueOf throw.
            type = TypedProfile.Type.valueOf(json.optString("type", TypedProfile.Type.Local.name))
            path = json.optString("path")
        },
    )

    fun get(id: Long): Profile? = read { json ->
        val profiles = profiles(json)
        indexOf(profiles, id)?.let { fromJson(profiles.getJSONObject(it)) }
    }

    /** Assigns the next id to profile; select also makes it the selected profile. */
    fun create(profile: Profile, select: Boolean) {
        change { json ->
            profile.id = json.optLong("nextId", 1)
            json.put("nextId", profile.id + 1)
            profiles(json).put(toJson(profile))
            if (select) json.put("selectedProfile", profile.id)
        }
    }

    fun update(profile: Profile) {
        change { json ->
            val profiles = profiles(json)
            indexOf(profiles, profile.id)?.let { profiles.put(it, toJson(profile)) }
        }
    }

    fun delete(profile: Profile) {
        change { json ->
            val profiles = profiles(json)
            indexOf(profiles, profile.id)?.let { profiles.remove(it) }
            // Deleting the selected profile resets the selection to -1, which Settings reads as
            // none.
            if (json.optLong("selectedProfile", -1) == profile.id) json.put("selectedProfile", -1L)
        }
    }

    /**
     * One past the largest userOrder, or 1 with no profiles; for example, orders 3 and 7 give 8.
     */
    fun nextOrder(): Long = read { json ->
        val profiles = profiles(json)
        ((0 until profiles.length()).maxOfOrNull { profiles.getJSONObject(it).optLong("userOrder") } ?: 0) + 1
    }

    fun nextFileID(): Long = change { json ->
        json.optLong("nextFileId", 1).also { json.put("nextFileId", it + 1) }
    }
}
