package io.nekohasekai.sfa.servers

import org.json.JSONArray
import org.json.JSONObject

internal fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

internal fun JSONArray.strings() = (0 until length()).map { getString(it) }

/** The outbound of a core config with [tag]. */
internal fun JSONObject.outbound(tag: String) = getJSONArray("outbounds").objects().single { it.getString("tag") == tag }

/** The route rules of a core config. */
internal fun JSONObject.routeRules() = getJSONObject("route").getJSONArray("rules").objects()
