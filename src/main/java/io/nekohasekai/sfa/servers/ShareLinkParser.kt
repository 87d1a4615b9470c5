/*
 * Turns vless, hysteria2 (or hy2) and anytls share links into ServerEntry objects. parse trims the
 * link and reads the scheme. split breaks the rest into user, host, port, query map and fragment.
 * parse then picks a display name and hands off to one builder per scheme, which checks its fields
 * and fills in defaults. Every builder gives the entry a fresh random UUID as its id, so parsing
 * the same link twice yields two distinct entries, and every rejection is an InvalidLinkException
 * with a message meant for the user.
 */
package io.nekohasekai.sfa.servers

import java.util.UUID

object ShareLinkParser {

    @Throws(InvalidLinkException::class)
    fun parse(link: String, tier: Tier, nameHint: String = ""): ServerEntry {
        val trimmed = link.trim()
        val scheme = trimmed.substringBefore("://", "").lowercase()
        if (scheme.isEmpty()) {
            throw InvalidLinkException("This is not a share link")
        }
        val parts = split(trimmed.substringAfter("://"))
        val name = nameHint.trim().ifEmpty {
            parts.fragment.ifEmpty { parts.host }
        }
        return when (scheme) {
            "vless" -> buildVless(parts, tier, name)
            "hysteria2", "hy2" -> buildHysteria2(parts, tier, name)
            "anytls" -> buildAnyTls(parts, tier, name)
            else -> throw InvalidLinkException(
                "Unsupported link type \"$scheme\". Use vless://, hysteria2:// or anytls://"
            )
        }
    }

    private fun buildVless(parts: Parts, tier: Tier, name: String): ServerEntry {
        // The user part must parse as a UUID; it is stored as written, not normalised.
        val uuid = parts.user
        try {
            UUID.fromString(uuid)
        } catch (e: IllegalArgumentException) {
            throw InvalidLinkException("VLESS link has an invalid UUID")
        }
        // A missing type counts as tcp, and tcp and raw both map to an empty transport string; the
        // error message shows the raw query value.
        val transportType = when (parts.query["type"] ?: "tcp") {
            "tcp", "raw" -> ""

            "ws" -> "ws"

            else -> throw InvalidLinkException(
                "VLESS transport \"${parts.query["type"]}\" is not supported yet. " +
                    "Use TCP or WebSocket",
            )
        }
        // A missing security becomes "none", which the check below rejects, so only reality with a
        // non-empty pbk or tls gets through.
        val security = parts.query["security"] ?: "none"
        val realityPublicKey = parts.query["pbk"] ?: ""
        when (security) {
            "reality" -> if (realityPublicKey.isEmpty()) {
                throw InvalidLinkException("REALITY link is missing the public key (pbk)")
            }
            "tls" -> Unit
            else -> throw InvalidLinkException("VLESS without TLS or REALITY is not allowed")
        }
        // WebSocket is only accepted over tls, so ws combined with reality fails here.
        if (transportType == "ws" && security != "tls") {
            throw InvalidLinkException("VLESS over WebSocket needs security=tls")
        }
        // sni falls back to the host, a missing or empty fp becomes chrome, and ws path defaults
        // to "/"; path and host header stay empty for plain TCP.
        return ServerEntry(
            id = UUID.randomUUID().toString(),
            name = name,
            tier = tier,
            protocol = Protocol.VLESS,
            host = parts.host,
            port = parts.port,
            uuid = uuid,
            flow = parts.query["flow"] ?: "",
            security = security,
            sni = parts.query["sni"] ?: parts.host,
            fingerprint = parts.query["fp"].orEmpty().ifEmpty { "chrome" },
            publicKey = realityPublicKey,
            shortId = parts.query["sid"] ?: "",
            transport = transportType,
            path = if (transportType == "ws") parts.query["path"].orEmpty().ifEmpty { "/" } else "",
            hostHeader = if (transportType == "ws") parts.query["host"] ?: "" else "",
        )
    }

    private fun buildHysteria2(parts: Parts, tier: Tier, name: String): ServerEntry {
        if (parts.user.isEmpty()) {
            throw InvalidLinkException("Hysteria2 link is missing the password")
        }
        // Only no obfs or salamander is accepted, and obfs-password is kept only when obfs is set.
        val obfs = parts.query["obfs"] ?: ""
        if (obfs.isNotEmpty() && obfs != "salamander") {
            throw InvalidLinkException("Hysteria2 obfs \"$obfs\" is not supported")
        }
        return ServerEntry(
            id = UUID.randomUUID().toString(),
            name = name,
            tier = tier,
            protocol = Protocol.HYSTERIA2,
            host = parts.host,
            port = parts.port,
            password = parts.user,
            sni = parts.query["sni"] ?: "",
            obfsPassword = if (obfs.isEmpty()) "" else (parts.query["obfs-password"] ?: ""),
            pinSha256 = parts.query["pk"] ?: "",
            insecure = parts.query["insecure"] == "1",
            hopPorts = hopRange(parts.query["mport"] ?: ""),
        )
    }

    /** Port-hopping range, only when it is a valid `start-end` span. */
    private fun hopRange(value: String): String {
        // Both ends go through toInt and are printed back, so " 00443-01000 " becomes "443-1000".
        // "30000-20000", "0-100" and a bare "20000" all give "".
        val match = Regex("""^(\d{1,5})-(\d{1,5})$""").matchEntire(value.trim())
            ?: return ""
        val (start, end) = match.destructured
        val range = start.toInt()..end.toInt()
        if (range.first !in 1..65535 || range.last !in 1..65535 || range.first >= range.last) {
            return ""
        }
        return "${range.first}-${range.last}"
    }

    /**
     * Unlike VLESS, an fp that is present but empty stays empty here; only a missing fp becomes
     * chrome.
     */
    private fun buildAnyTls(parts: Parts, tier: Tier, name: String): ServerEntry {
        if (parts.user.isEmpty()) {
            throw InvalidLinkException("AnyTLS link is missing the password")
        }
        return ServerEntry(
            id = UUID.randomUUID().toString(),
            name = name,
            tier = tier,
            protocol = Protocol.ANYTLS,
            host = parts.host,
            port = parts.port,
            password = parts.user,
            sni = parts.query["sni"] ?: "",
            fingerprint = parts.query["fp"] ?: "chrome",
            pinSha256 = parts.query["pk"] ?: "",
            insecure = parts.query["insecure"] == "1",
        )
    }

    /**
     * User, query values and fragment arrive percent-decoded; query keys and the host are left as
     * written.
     */
    class Parts(
        val user: String,
        val host: String,
        val port: Int,
        val query: Map<String, String>,
        val fragment: String,
    )

    private fun split(link: String): Parts {
        /**
         * The fragment is cut off before the query, so a '#' always ends the query string.
         */
        val withoutFragment = link.substringBefore('#')
        val fragment = percentDecode(link.substringAfter('#', ""))
        val withoutQuery = withoutFragment.substringBefore('?')
        /**
         * Pairs without '=' are dropped, a repeated key keeps its last value, and only the first
         * '=' splits key from value.
         */
        val query = withoutFragment.substringAfter('?', "")
            .split('&')
            .filter { it.contains('=') }
            .associate { pair ->
                pair.substringBefore('=') to percentDecode(pair.substringAfter('='))
            }
        /**
         * Anything after the first '/' is discarded, so paths in the link body are ignored.
         */
        val authority = withoutQuery.substringBefore('/')
        if (!authority.contains('@')) {
            throw InvalidLinkException("Link is missing the user part before @")
        }
        /**
         * Splitting at the last '@' lets an unencoded '@' survive inside the user part.
         */
        val user = percentDecode(authority.substringBeforeLast('@'))
        val hostPart = authority.substringAfterLast('@')
        val host: String
        val portText: String
        /**
         * Bracketed IPv6 is unwrapped: "[::1]:443" gives host "::1" and port 443; other hosts
         * split at the last colon.
         */
        if (hostPart.startsWith("[")) {
            host = hostPart.substringAfter('[').substringBefore(']')
            portText = hostPart.substringAfter("]:", "")
        } else {
            host = hostPart.substringBeforeLast(':')
            portText = hostPart.substringAfterLast(':', "")
        }
        val port = portText.toIntOrNull()
        /**
         * A missing or non-numeric port is null and is rejected along with ports outside 1..65535.
         */
        if (host.isEmpty() || port == null || port !in 1..65535) {
            throw InvalidLinkException("Link has an invalid server address or port")
        }
        return Parts(user, host, port, query, fragment)
    }

    /**
     * Escapes are collected as raw bytes and decoded as UTF-8 at the end, so "%C3%A9" becomes "é";
     * '+' stays a plus.
     */
    private fun percentDecode(text: String): String {
        val out = java.io.ByteArrayOutputStream()
        var i = 0
        while (i < text.length) {
            val char = text[i]
            // A '%' without enough following characters, or with non-hex digits, is copied as a
            // literal character.
            val hex = if (char == '%' && i + 2 < text.length) {
                text.substring(i + 1, i + 3).toIntOrNull(16)
            } else {
                null
            }
            if (hex != null) {
                out.write(hex)
                i += 3
            } else {
                out.write(char.toString().toByteArray(kotlin.text.Charsets.UTF_8))
                i++
            }
        }
        return out.toByteArray().toString(kotlin.text.Charsets.UTF_8)
    }
}
