/*
 * Holds one OpenVPN remote endpoint and converts it to and from a JSONObject that uses the same
 * three keys, host, port and network.
 */
package io.nekohasekai.sfa.servers

import org.json.JSONObject

data class OpenVpnRemote(
    val host: String,
    val port: Int,
    val network: String,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("host", host)
        .put("port", port)
        .put("network", network)

    companion object {
        // getString and getInt throw JSONException when a key is missing or cannot be converted.
        fun fromJson(obj: JSONObject): OpenVpnRemote = OpenVpnRemote(
            host = obj.getString("host"),
            port = obj.getInt("port"),
            network = obj.getString("network"),
        )
    }
}
