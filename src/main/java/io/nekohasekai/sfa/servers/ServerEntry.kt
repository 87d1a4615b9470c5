/*
 * Holds one server's connection settings as an immutable value and converts it to and from
 * org.json objects. toJson writes each property under a key named after it, stores Tier and
 * Protocol by constant name, and nests the OpenVPN remotes as an array built from each remote's
 * own toJson. fromJson reads the same keys back, so an entry written by toJson can be restored by
 * fromJson as long as the enum constant names stay the same.
 */
package io.nekohasekai.sfa.servers

import org.json.JSONArray
import org.json.JSONObject

/**
 * Every field after port defaults to an empty string, zero, false or an empty list, which matches
 * what the opt readers in fromJson return for a missing key, so omitting a key gives the same
 * entry as omitting the constructor argument.
 */
data class ServerEntry(
    val id: String,
    val name: String,
    val tier: Tier,
    val protocol: Protocol,
    val host: String,
    val port: Int,
    val source: String = "",
    val countryCode: String = "",
    val pingMs: Int = 0,
    val uuid: String = "",
    val flow: String = "",
    val security: String = "",
    val sni: String = "",
    val fingerprint: String = "",
    val publicKey: String = "",
    val shortId: String = "",
    val transport: String = "",
    val path: String = "",
    val hostHeader: String = "",
    val password: String = "",
    val obfsPassword: String = "",
    val pinSha256: String = "",
    val insecure: Boolean = false,
    val hopPorts: String = "",
    /** OpenVPN remote endpoints. */
    val remotes: List<OpenVpnRemote> = emptyList(),
    /** OpenVPN certificate material; empty when the profile has none. */
    val caCertificate: String = "",
    val clientCertificate: String = "",
    val clientKey: String = "",
    val cipher: String = "",
    val auth: String = "",
    val username: String = "",
) {
    /**
     * fold starts from one empty JSONArray and put returns that same array, so remotes keep their
     * list order, and an empty list is written as an empty array rather than left out.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("id", id)
        .put("name", name)
        .put("tier", tier.name)
        .put("protocol", protocol.name)
        .put("host", host)
        .put("port", port)
        .put("source", source)
        .put("countryCode", countryCode)
        .put("pingMs", pingMs)
        .put("uuid", uuid)
        .put("flow", flow)
        .put("security", security)
        .put("sni", sni)
        .put("fingerprint", fingerprint)
        .put("publicKey", publicKey)
        .put("shortId", shortId)
        .put("transport", transport)
        .put("path", path)
        .put("hostHeader", hostHeader)
        .put("password", password)
        .put("obfsPassword", obfsPassword)
        .put("pinSha256", pinSha256)
        .put("insecure", insecure)
        .put("hopPorts", hopPorts)
        .put("remotes", remotes.fold(JSONArray()) { array, remote -> array.put(remote.toJson()) })
        .put("caCertificate", caCertificate)
        .put("clientCertificate", clientCertificate)
        .put("clientKey", clientKey)
        .put("cipher", cipher)
        .put("auth", auth)
        .put("username", username)

    companion object {
        fun fromJson(json: JSONObject): ServerEntry {
            // optJSONArray gives null when the key is absent or not an array, and the empty
            // fallback turns that into an empty remotes list.
            val rawRemotes = json.optJSONArray("remotes") ?: JSONArray()
            // id, name, tier, protocol, host and port are required: a missing key makes get throw
            // JSONException, and a tier or protocol string that matches no constant makes valueOf
            // throw IllegalArgumentException. The remaining keys use opt readers, so an absent key
            // becomes "", 0 or false instead of failing.
            return ServerEntry(
                id = json.getString("id"),
                name = json.getString("name"),
                tier = Tier.valueOf(json.getString("tier")),
                protocol = Protocol.valueOf(json.getString("protocol")),
                host = json.getString("host"),
                port = json.getInt("port"),
                source = json.optString("source"),
                countryCode = json.optString("countryCode"),
                pingMs = json.optInt("pingMs"),
                uuid = json.optString("uuid"),
                flow = json.optString("flow"),
                security = json.optString("security"),
                sni = json.optString("sni"),
                fingerprint = json.optString("fingerprint"),
                publicKey = json.optString("publicKey"),
                shortId = json.optString("shortId"),
                transport = json.optString("transport"),
                path = json.optString("path"),
                hostHeader = json.optString("hostHeader"),
                password = json.optString("password"),
                obfsPassword = json.optString("obfsPassword"),
                pinSha256 = json.optString("pinSha256"),
                insecure = json.optBoolean("insecure"),
                hopPorts = json.optString("hopPorts"),
                remotes = (0 until rawRemotes.length()).map {
                    // Elements are read by index, so order is kept, and getJSONObject throws if
                    // any element is not an object, which fails the whole entry.
                    OpenVpnRemote.fromJson(rawRemotes.getJSONObject(it))
                },
                caCertificate = json.optString("caCertificate"),
                clientCertificate = json.optString("clientCertificate"),
                clientKey = json.optString("clientKey"),
                cipher = json.optString("cipher"),
                auth = json.optString("auth"),
                username = json.optString("username"),
            )
        }
    }
}
