package io.nekohasekai.sfa.servers

/**
 * The built-in paid servers. The template links carry placeholder credentials;
 * every protocol of every entry is derived from the user's one access code
 * ([AccessCode]) and overrides the placeholder in the link, so no credential is
 * hardcoded or shared between users.
 */
object BuiltInServers {

    /** The placeholder the template links carry; the access code overrides it. */
    const val PASSWORD_PLACEHOLDER = "access-code"

    /** The VLESS placeholder UUID the template links carry; the user's derived UUID overrides it. */
    const val UUID_PLACEHOLDER = "00000000-0000-4000-8000-000000000000"

    /** Template share links with placeholder credentials. */
    val LINKS: List<String> = listOf(
        "vless://00000000-0000-4000-8000-000000000000@203.0.113.7:443?encryption=none&flow=xtls-rprx-vision&security=reality&sni=www.microsoft.com&fp=chrome&pbk=REALITY_PUBLIC_KEY&sid=REALITY_SHORT_ID&type=tcp#Tokyo",
        "hysteria2://access-code@203.0.113.7:443?sni=www.microsoft.com&insecure=1&pk=PINNED_KEY_PLACEHOLDER#Tokyo%20UDP"
    )

    /**
     * Location ids are this prefix plus the location name, e.g. `own:Tokyo`.
     */
    const val ID_PREFIX = "own:"

    /**
     * Location group derived from a node label: trailing route suffixes are stripped and
     * the remainder — e.g. `Tokyo UDP` → `Tokyo` — is the group key.
     */
    fun locationName(name: String): String {
        var n = name.trim()
        // Suffixes are stripped once each, in list order. `Tokyo CDN UDP` becomes `Tokyo`, but
        // `Tokyo UDP CDN` stays `Tokyo UDP`.
        for (suffix in ROUTE_SUFFIXES) n = n.removeSuffix(suffix).trim()
        return n
    }

    // Route suffixes stripped from node labels to get the location name.
    private val ROUTE_SUFFIXES = listOf(" UDP", " CDN", " TLS")

    /** One location group and its entries. */
    data class OwnServer(val id: String, val name: String, val entries: List<ServerEntry>)

    /**
     * Volatile so a pair stored by one thread is seen whole by others. A race only repeats the
     * grouping.
     */
    @Volatile
    private var cache: Pair<List<String>, List<OwnServer>>? = null

    /**
     * Entries whose label is empty after stripping are grouped under their host instead.
     */
    fun group(links: List<String>): List<OwnServer> {
        val entries = links.mapNotNull {
            try {
                ShareLinkParser.parse(it, Tier.PAID)
            } catch (_: InvalidLinkException) {
                // Links that fail to parse are dropped silently. If none parse, the result is an
                // empty list.
                null
            }
        }
        // Preserve first-seen location order so the list is stable and readable.
        return entries.groupBy { locationName(it.name).ifEmpty { it.host } }.map { (name, nodes) ->
            OwnServer("$ID_PREFIX$name", name, nodes)
        }
    }

    /** The location groups: best-effort parse of the current [ServerList] links, memoized against that list. */
    fun getServers(): List<OwnServer> {
        // The cast requires the current value to be ServerList.Data; any other state throws.
        val source = (ServerList.current.value as ServerList.Data).links
        // The cache hits only for the same list instance; an equal but new list is grouped again.
        cache?.let { (src, servers) -> if (src === source) return servers }
        return group(source).also { cache = source to it }
    }

    /** [getServers] with every entry's credential derived from [code]. */
    fun forCode(code: String): List<OwnServer> = getServers().map { server ->
        server.copy(entries = server.entries.map { AccessCode.apply(it, code) })
    }
}
