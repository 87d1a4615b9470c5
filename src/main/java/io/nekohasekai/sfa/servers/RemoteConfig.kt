/*
 * Builds an app configuration from a JSON object by checking each field on its own and dropping
 * any value that fails, so a bad field never rejects the whole object. The `OrDefault` accessors,
 * `ruleSet` and the feature flags then fill each gap from the built-in DEFAULTS. `parse` sends
 * text through `parseText` and then through the URL, IP or email checks, and keeps only rule-set
 * tags that DEFAULTS also defines.
 */
package io.nekohasekai.sfa.servers

import java.net.URI
import org.json.JSONObject

/**
 * Configuration values in which every field may be absent; the `OrDefault`
 * accessors and [ruleSet] fall back to the built-in [DEFAULTS].
 */
data class RemoteConfig(
    val website: String? = null,
    val privacy: String? = null,
    val devices: String? = null,
    val checkout: String? = null,
    val supportEmail: String? = null,
    val dnsRemote: String? = null,
    val dnsLocal: String? = null,
    val testUrl: String? = null,
    val vpnGateApi: String? = null,
    val ruleSets: Map<String, String> = emptyMap(),
    val mirrors: List<String> = emptyList(),
    val shop: Boolean? = null,
    val vpnGate: Boolean? = null,
) {

    /**
     * The `!!` here cannot throw, because DEFAULTS sets every nullable string field.
     */
    val websiteOrDefault get() = website ?: DEFAULTS.website!!
    val privacyOrDefault get() = privacy ?: DEFAULTS.privacy!!
    val devicesOrDefault get() = devices ?: DEFAULTS.devices!!
    val checkoutOrDefault get() = checkout ?: DEFAULTS.checkout!!
    val supportEmailOrDefault get() = supportEmail ?: DEFAULTS.supportEmail!!
    val dnsRemoteOrDefault get() = dnsRemote ?: DEFAULTS.dnsRemote!!
    val dnsLocalOrDefault get() = dnsLocal ?: DEFAULTS.dnsLocal!!
    val testUrlOrDefault get() = testUrl ?: DEFAULTS.testUrl!!
    val vpnGateApiOrDefault get() = vpnGateApi ?: DEFAULTS.vpnGateApi!!

    // explicit off only — any other value keeps the feature available
    val shopOn get() = shop != false
    /**
     * null and true both count as on, so only a JSON `false` turns the feature off.
     */
    val vpnGateOn get() = vpnGate != false

    /**
     * Throws NoSuchElementException for a tag that neither map holds, so callers must pass one of
     * the DEFAULTS tags.
     */
    fun ruleSet(tag: String): String = ruleSets[tag] ?: DEFAULTS.ruleSets.getValue(tag)

    companion object {
        private const val META_RULES = "https://raw.githubusercontent.com/MetaCubeX/meta-rules-dat/sing/geo"
        private const val SAGERNET = "https://raw.githubusercontent.com/SagerNet"

        // DEFAULTS leaves shop and vpnGate null, which the flags above read as on.
        val DEFAULTS = RemoteConfig(
            website = "https://vendor.example/products/vpn-app",
            privacy = "https://vendor.example/products/vpn-app/privacy",
            devices = "https://vendor.example/products/vpn-app/devices",
            checkout = "https://vendor.example/products/vpn-app/buy",
            supportEmail = "hello@vendor.example",
            dnsRemote = "8.8.8.8",
            dnsLocal = "223.5.5.5",
            testUrl = "https://www.gstatic.com/generate_204",
            vpnGateApi = "https://www.vpngate.net/api/iphone/",
            ruleSets = mapOf(
                "geosite-gfw" to "$META_RULES/geosite/gfw.srs",
                "geoip-telegram" to "$META_RULES/geoip/telegram.srs",
                "geoip-google" to "$META_RULES/geoip/google.srs",
                "geosite-geolocation-cn" to "$SAGERNET/sing-geosite/rule-set/geosite-geolocation-cn.srs",
                "geoip-cn" to "$SAGERNET/sing-geoip/rule-set/geoip-cn.srs",
            ),
        )

        private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@([A-Za-z0-9-]+\\.)+[A-Za-z]{2,}$")
        // Checks only the dotted shape. The 0..255 range is enforced in `ipAddress`.
        private val IPV4 = Regex("^\\d{1,3}(\\.\\d{1,3}){3}$")
        // Matches any run of hex digits and colons that holds at least one colon. The colon count
        // is limited in `ipAddress`.
        private val IPV6 = Regex("^[0-9a-fA-F:]*:[0-9a-fA-F:]*$")

        // Returns the raw value only when the key is present and not JSON null.
        private fun parseText(json: JSONObject, key: String): String? {
            val value = json.optString(key)
            // A missing key and a JSON null both give null rather than the empty string that
            // optString returns for them.
            return if (json.has(key) && !json.isNull(key)) value else null
        }

        // This rejects plain http, so these fields accept only https links.
        internal fun httpsUrl(value: String?): String? = webUrl(value)?.takeIf { it.startsWith("https://") }

        // Accepts an IPv4 literal with octets up to 255, or an IPv6-looking literal with 2..7 colons.
        internal fun ipAddress(value: String?): String? {
            val candidate = value?.trim() ?: return null
            if (IPV4.matches(candidate)) {
                val octets = candidate.split('.')
                if (octets.all { it.toIntOrNull() in 0..255 }) return candidate
            }
            val colons = candidate.count { it == ':' }
            // For example, "::1" has two colons and passes, while a lone ":" is rejected by the
            // count.
            return candidate.takeIf { IPV6.matches(it) && colons in 2..7 }
        }

        internal fun webUrl(value: String?): String? {
            val url = value?.trim() ?: return null
            if (url.isEmpty()) return null
            return try {
                val uri = URI(url)
                val scheme = uri.scheme
                if ((scheme != "https" && scheme != "http") ||
                    uri.host.isNullOrEmpty() || uri.rawUserInfo != null
                ) {
                    return null
                }
                url
            } catch (_: Exception) {
                null
            }
        }

        /** Field-level parse: values that fail validation are dropped. */
        fun parse(json: JSONObject?): RemoteConfig {
            // An empty config makes every accessor fall back to DEFAULTS.
            if (json == null) return RemoteConfig()
            val rules = json.optJSONObject("ruleSets")
            val mirrors = json.optJSONArray("mirrors")
            return RemoteConfig(
                website = httpsUrl(parseText(json, "website")),
                privacy = httpsUrl(parseText(json, "privacy")),
                devices = httpsUrl(parseText(json, "devices")),
                checkout = httpsUrl(parseText(json, "checkout")),
                supportEmail = parseText(json, "supportEmail")?.trim()?.takeIf { EMAIL.matches(it) },
                dnsRemote = ipAddress(parseText(json, "dnsRemote")),
                dnsLocal = ipAddress(parseText(json, "dnsLocal")),
                testUrl = webUrl(parseText(json, "testURL")),
                vpnGateApi = httpsUrl(parseText(json, "vpnGateAPI")),
                ruleSets = rules?.keys()?.asSequence()
                    ?.filter { DEFAULTS.ruleSets.containsKey(it) }
                    ?.mapNotNull { tag -> httpsUrl(rules.optString(tag))?.let { url -> tag to url } }
                    ?.toMap()
                    .orEmpty(),
                mirrors = mirrors?.let { array ->
                    (0 until array.length()).mapNotNull { httpsUrl(array.optString(it)) }
                }.orEmpty().take(10),
                shop = json.opt("shop") as? Boolean,
                vpnGate = json.opt("vpnGate") as? Boolean,
            )
        }
    }
}
