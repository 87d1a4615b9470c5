/*
 * Turns a list of server entries and a routing mode into one indented JSON config string, built
 * with org.json. build is the entry point. It derives unique tags with tags. It maps each OpenVPN
 * server to an endpoint through openVpnEndpoint and every other server to an outbound through
 * outbound. It then wraps these in a manual selector, a general latency-test group, a game
 * latency-test group and a direct outbound. Next it appends DNS rules and route rules in a fixed
 * order, adds remote rule sets through ruleSet depending on the mode, and builds the TUN inbound
 * with its package exclusions. The object holds no mutable state; its constant lists are defaults
 * that non-null fields of the routing argument replace.
 */
package io.nekohasekai.sfa.servers

import org.json.JSONArray
import org.json.JSONObject

object ConfigBuilder {

    /**
     * DNS server tags. build gives dns-local a plain UDP server and dns-remote a TLS server dialed
     * through the proxy, and every DNS rule points at one of these two strings.
     */
    private const val DNS_LOCAL = "dns-local"
    private const val DNS_REMOTE = "dns-remote"
    /**
     * Tolerance for the game urltest when routing.gameRoute.tolerance is null; the auto group
     * always uses a fixed 150 instead.
     */
    const val GAME_TOLERANCE = 300
    /**
     * Written as hop_interval only on Hysteria2 outbounds whose server has a non-empty hopPorts.
     */
    const val HOP_INTERVAL = "30s"
    /**
     * Each rule-set tag also names its cached file and is the key passed to config.ruleSet for the
     * download URL.
     */
    private const val RULE_GEOIP_CN = "geoip-cn"
    private const val RULE_GEOIP_GOOGLE = "geoip-google"
    private const val RULE_GEOIP_TELEGRAM = "geoip-telegram"
    private const val RULE_GEOSITE_CN = "geosite-geolocation-cn"
    private const val RULE_GFW = "geosite-gfw"
    private const val TAG_DIRECT = "direct"
    const val TAG_GAME = "game"
    const val TAG_PROXY = "proxy"

    /** Advertised client link speed for Hysteria (Mbps). */
    const val HYSTERIA2_UP_MBPS = 20
    /**
     * Written on every Hysteria2 outbound; no server entry can override these two values.
     */
    const val HYSTERIA2_DOWN_MBPS = 50

    /** Default protocol order for the game urltest when routing has no override. */
    val GAME_PREFER: List<Protocol> = listOf(Protocol.HYSTERIA2)
    /**
     * Used when routing.vpnDomains is null. Entries are matched as domain suffixes, resolved
     * through dns-remote and routed to the proxy in every mode except GLOBAL.
     */
    val EXTRA_VPN_DOMAINS = listOf(
        "linkedin.com", "licdn.com", "lnkd.in",
        "live.com", "live.net", "skype.com", "skypeassets.com",
        "teams.microsoft.com", "teams.cdn.office.net",
        "microsoftonline.com", "microsoftonline-p.com",
        "login.microsoft.com", "account.microsoft.com", "graph.microsoft.com",
        "msauth.net", "msftauth.net", "msauthimages.net",
        "office.net", "substrate.office.com",
        "teams.cloud.microsoft",
        "notion.so", "notion.com", "notion.site", "notion.new",
        "notion-static.com", "notionusercontent.com",
        "s3.us-west-2.amazonaws.com", "s3-us-west-2.amazonaws.com",
        "unsplash.com",
        "tokenharbor.ai",
        "challenges.cloudflare.com",
        "w3schools.com", "w3sapi.com", "w3profile.com",
        "fastcmp.com", "imo.im", "imoim.net", "imoim.app", "imolive.tv",
    )

    // IP ranges always routed through the proxy (outside GLOBAL mode).
    val EXTRA_VPN_IPS = listOf(
        "52.112.0.0/14",
        "52.122.0.0/15",
        "131.149.232.0/21",
        "208.103.161.0/24",
        "2602:f79a::/36",
        "83.229.88.0/22",
        "83.229.96.0/22",
        "164.90.99.0/24",
        "164.90.100.0/24",
        "164.90.118.0/23",
        "164.90.120.0/24",
        "5.150.156.0/22",
        "169.136.65.0/24",
        "169.136.67.0/24",
        "169.136.68.0/24",
        "169.136.132.0/24",
        "169.136.141.0/24",
        "199.30.240.0/24",
        "199.30.242.0/23",
        "104.36.224.0/24",
        "185.22.42.0/24",
        "185.155.136.0/24",
        "185.155.138.0/24",
        "192.12.31.0/24",
        "198.51.96.0/24",
        "38.90.96.0/24",
        "69.57.173.0/24",
    )

    /**
     * Domains resolved locally (dns-local) and routed direct, bypassing the proxy.
     */
    val DIRECT_DOMAINS = listOf(
        "backend.example",
    )

    /**
     * Appends in list order and keeps duplicates.
     */
    private fun JSONArray.addAll(values: List<String>) {
        for (value in values) this.put(value)
    }

    /**
     * Returns a new array, e.g. listOf("a", "b") becomes ["a","b"].
     */
    private fun stringArray(values: List<String>): JSONArray = JSONArray().apply { addAll(values) }

    /**
     * build puts this object under "endpoints", not "outbounds". The same tag also appears in the
     * route rule that rejects traffic arriving from OpenVPN endpoints.
     */
    private fun openVpnEndpoint(server: ServerEntry, tag: String): JSONObject {
        val remotes = JSONArray()
        // One entry per remote, in list order; an empty remotes list yields an empty "servers"
        // array.
        for (remote in server.remotes) {
            remotes.put(
                JSONObject()
                    .put("server", remote.host)
                    .put("server_port", remote.port)
                    .put("network", remote.network),
            )
        }
        // distinct() stops the server cipher from being listed twice. Cipher "AES-128-GCM" gives
        // two entries, while any other cipher is appended as a third. The same cipher is also the
        // fallback.
        return JSONObject()
            .put("type", "openvpn-client")
            .put("tag", tag)
            .put("servers", remotes)
            .put(
                "data_ciphers",
                stringArray(
                    listOf(
                        "AES-256-GCM",
                        "AES-128-GCM",
                        server.cipher,
                    ).distinct(),
                ),
            )
            .put("data_ciphers_fallback", server.cipher)
            .put("auth", server.auth)
            .put("auth_retry", "nointeract")
            .put(
                "tls",
                JSONObject()
                    .put("certificate", stringArray(listOf(server.caCertificate)))
                    .put("client_certificate", stringArray(listOf(server.clientCertificate)))
                    .put("client_key", stringArray(listOf(server.clientKey))),
            )
            .apply {
                // Credentials are written only when the username is non-empty; an empty username
                // drops the password too, even if one is set.
                if (server.username.isNotEmpty()) {
                    put("username", server.username)
                    put("password", server.password)
                }
            }
    }

    /**
     * Builds the outbound object for a server that is not OpenVPN. An OpenVPN entry throws
     * IllegalStateException, which build avoids by routing those servers to openVpnEndpoint.
     */
    private fun outbound(server: ServerEntry, tag: String): JSONObject = when (server.protocol) {
        Protocol.VLESS -> {
            // VLESS always enables TLS with uTLS and passes the fingerprint as given; unlike
            // AnyTLS, there is no default when it is empty.
            val tls = JSONObject()
                .put("enabled", true)
                .put("server_name", server.sni)
                .put("utls", JSONObject().put("enabled", true).put("fingerprint", server.fingerprint))
            // The reality block is added only when security equals "reality" exactly; any other
            // value leaves plain TLS.
            if (server.security == "reality") {
                tls.put(
                    "reality",
                    JSONObject()
                        .put("enabled", true)
                        .put("public_key", server.publicKey)
                        .put("short_id", server.shortId),
                )
            }
            val ob = JSONObject()
                .put("type", "vless")
                .put("tag", tag)
                .put("server", server.host)
                .put("server_port", server.port)
                .put("uuid", server.uuid)
                .put("tls", tls)
            // A "ws" transport never writes flow. For other transports, flow is written only when
            // non-empty.
            if (server.transport == "ws") {
                // The Host header falls back to the SNI and the path falls back to "/". For
                // example, an empty hostHeader with sni "a.example" sends Host: a.example.
                val hostHeader = server.hostHeader.ifEmpty { server.sni }
                ob.put(
                    "transport",
                    JSONObject()
                        .put("type", "ws")
                        .put("path", server.path.ifEmpty { "/" })
                        .put("headers", JSONObject().put("Host", hostHeader)),
                )
            } else if (server.flow.isNotEmpty()) {
                ob.put("flow", server.flow)
            }
            ob
        }
        Protocol.HYSTERIA2 -> {
            // TLS is always on; server_name is left out when sni is empty.
            val tls = JSONObject().put("enabled", true)
            if (server.sni.isNotEmpty()) tls.put("server_name", server.sni)
            // A public-key SHA-256 pin takes precedence. When a pin is set, insecure is never
            // written, even if the flag is true.
            if (server.pinSha256.isNotEmpty()) {
                tls.put(
                    "certificate_public_key_sha256",
                    stringArray(listOf(server.pinSha256)),
                )
            } else if (server.insecure) {
                tls.put("insecure", true)
            }
            val ob = JSONObject()
                .put("type", "hysteria2")
                .put("tag", tag)
                .put("server", server.host)
                .put("password", server.password)
            // In port-hopping mode the main port is kept as a one-port range next to the hop
            // range. For example, port 443 with hopPorts "20000-30000" gives
            // ["443:443","20000:30000"], because replace turns every '-' into ':'. In that case
            // server_port is not written.
            if (server.hopPorts.isNotEmpty()) {
                val firstPort = server.port.toString()
                ob.put(
                    "server_ports",
                    stringArray(listOf("$firstPort:$firstPort", server.hopPorts.replace('-', ':'))),
                )
                ob.put("hop_interval", ConfigBuilder.HOP_INTERVAL)
            } else {
                ob.put("server_port", server.port)
            }
            ob.put("up_mbps", HYSTERIA2_UP_MBPS)
                .put("down_mbps", HYSTERIA2_DOWN_MBPS)
                .put("tls", tls)
            if (server.obfsPassword.isNotEmpty()) {
                ob.put("obfs", JSONObject().put("type", "salamander").put("password", server.obfsPassword))
            }
            ob
        }
        Protocol.ANYTLS -> {
            val tls = JSONObject().put("enabled", true)
            if (server.sni.isNotEmpty()) tls.put("server_name", server.sni)
            // Same pin-over-insecure precedence as Hysteria2.
            if (server.pinSha256.isNotEmpty()) {
                tls.put("certificate_public_key_sha256", stringArray(listOf(server.pinSha256)))
            } else if (server.insecure) {
                tls.put("insecure", true)
            }
            // uTLS is always enabled for AnyTLS, with "chrome" used when the fingerprint is empty.
            tls.put("utls", JSONObject().put("enabled", true).put("fingerprint", server.fingerprint.ifEmpty { "chrome" }))
            JSONObject()
                .put("type", "anytls")
                .put("tag", tag)
                .put("server", server.host)
                .put("server_port", server.port)
                .put("password", server.password)
                .put("tls", tls)
        }
        Protocol.OPENVPN -> error("OpenVPN servers are endpoints, not outbounds")
    }

    /**
     * Declares a remote binary rule set. For example, tag "geoip-cn" with dir "/d" gets
     * initial_path "/d/geoip-cn.srs". Downloads go through the "proxy" outbound and refresh every
     * 7 days.
     */
    private fun ruleSet(tag: String, url: String, dir: String): JSONObject = JSONObject()
        .put("type", "remote")
        .put("tag", tag)
        .put("format", "binary")
        .put("url", url)
        .put("initial_path", "$dir/$tag.srs")
        .put("http_client", JSONObject().put("detour", "proxy"))
        .put("update_interval", "7d")

    // --- Outbound tag ordering ---
    // Server names become outbound tags, which must be unique. Tags are deduplicated
    // deterministically: the first occurrence keeps the bare "Tier: name", later duplicates
    // get a " (n)" suffix.

    /** Outbound tag for each server (PAID/FREE prefixed, duplicates suffixed to stay unique). */
    fun tags(servers: List<ServerEntry>): List<String> {
        // seen holds every tag issued so far, so a suffix also skips tags that match a literal
        // server name. Three PAID servers named "A", "A (2)" and "A" get "Paid: A", "Paid: A (2)"
        // and "Paid: A (3)".
        val seen = HashSet<String>()
        // Every tier other than PAID gets the "Free: " prefix. The result has the same length and
        // order as servers.
        return servers.map { s ->
            val base = (if (s.tier == Tier.PAID) "Paid: " else "Free: ") + s.name
            var tag = base
            var n = 2
            // add returns false for a tag already issued, so n counts up from 2 until a free
            // suffix is found.
            while (!seen.add(tag)) {
                tag = "$base ($n)"
                n++
            }
            tag
        }
    }

    /**
     * Tag of the urltest group that the selector uses by default; build writes this tag as the
     * literal "auto".
     */
    const val TAG_AUTO = "auto"

    /**
     * Returns the whole config as JSON indented by two spaces. The defaults for routing and config
     * are read from ServerList.current each time build is called without them.
     */
    fun build(
        servers: List<ServerEntry>,
        mode: RoutingMode,
        ruleSetDir: String,
        proxyApps: Set<String> = emptySet(),
        /** Packages kept off the game route and excluded from the TUN unless listed in proxyApps. */
        excludeApps: Set<String> = emptySet(),
        routing: ServerList.Routing = ServerList.current.value.routing,
        /** Supplies the DNS servers, rule-set URLs and connectivity-test URL. */
        config: RemoteConfig = ServerList.current.value.config,
    ): String {
        // A null routing field selects the built-in list. An empty non-null list drops that rule
        // entirely, because each use below is guarded by isNotEmpty.
        val vpnDomains = routing.vpnDomains ?: EXTRA_VPN_DOMAINS
        val vpnIps = routing.vpnIps ?: EXTRA_VPN_IPS
        val directDomains = routing.directDomains ?: DIRECT_DOMAINS
        // An empty server list throws IllegalStateException with this message before any JSON is
        // built.
        if (servers.isEmpty()) error("Add at least one server")
        // Globally-unique tags, parallel to `servers`. All outbound + route references go through this,
        // so duplicate server names can never collide into a duplicate outbound tag.
        val tags = tags(servers)
        // PAID servers form the pools for auto and game. Tiers [FREE, PAID, PAID] give the tags of
        // the last two servers, and an all-FREE list falls back to every tag.
        val paidTagList = servers.mapIndexedNotNull { i, s -> if (s.tier == Tier.PAID) tags[i] else null }
        val paidTags = paidTagList.ifEmpty { tags }
        // OpenVPN tags drive the inbound reject rule and the probe interval.
        val ovpnTags = servers.mapIndexedNotNull { i, s -> if (s.protocol == Protocol.OPENVPN) tags[i] else null }

        // Full server lists for selectors (all tiers). urltest pools prefer PAID for Auto/Game.
        val outboundsArr = JSONArray()
        // The selector lists "auto" first, then every server tag of every tier, OpenVPN endpoint
        // tags included. It drops existing connections when the choice changes.
        outboundsArr.put(
            JSONObject().put("type", "selector")
                .put("tag", "proxy")
                .put("outbounds", stringArray(listOf("auto") + tags))
                .put("default", "auto")
                .put("interrupt_exist_connections", true),
        )
        // With a single candidate and no OpenVPN endpoints, urltest probes run less often.
        val probeSleep = if (paidTags.size <= 1 && ovpnTags.isEmpty()) "3m" else "1m"
        // One PAID server and no OpenVPN gives a probe interval of "3m"; two PAID servers, or any
        // OpenVPN server, give "1m".
        outboundsArr.put(
            JSONObject().put("type", "urltest")
                .put("tag", "auto")
                .put("outbounds", stringArray(paidTags))
                .put("url", config.testUrlOrDefault)
                .put("interval", probeSleep)
                .put("tolerance", 150)
                .put("interrupt_exist_connections", false),
        )
        val endpointsArr = JSONArray()
        // Each server lands in exactly one of the two arrays, chosen by protocol, and takes its
        // tag from the same index.
        servers.forEachIndexed { i, s ->
            if (s.protocol == Protocol.OPENVPN) {
                endpointsArr.put(openVpnEndpoint(s, tags[i]))
            } else {
                outboundsArr.put(outbound(s, tags[i]))
            }
        }
        // Dedicated game urltest; candidates are ordered by the preferred protocol list.
        val preferList = routing.gameRoute.prefer ?: GAME_PREFER
        // tags holds unique values, so indexOf maps each paid tag back to its own server.
        val protocolsByTag = paidTags.map { tag -> servers[tags.indexOf(tag)].protocol }
        // Protocols missing from preferList sort after all listed ones, and sortedBy is stable, so
        // ties keep pool order. With preferList [HYSTERIA2] and pool protocols [VLESS, HYSTERIA2,
        // ANYTLS], the keys are [1, 0, 1] and the order becomes HYSTERIA2, VLESS, ANYTLS.
        val sortedIndexedTags = paidTags.indices.sortedBy { i ->
            preferList.indexOf(protocolsByTag[i]).let { if (it < 0) preferList.size else it }
        }
        val gameTags = sortedIndexedTags.map { paidTags[it] }
        // Same candidates as auto, only reordered, with tolerance taken from routing or
        // GAME_TOLERANCE.
        outboundsArr.put(
            JSONObject().put("type", "urltest")
                .put("tag", "game")
                .put("outbounds", stringArray(gameTags))
                .put("url", config.testUrlOrDefault)
                .put("interval", probeSleep)
                .put("tolerance", routing.gameRoute.tolerance ?: GAME_TOLERANCE)
                .put("interrupt_exist_connections", false),
        )
        outboundsArr.put(JSONObject().put("type", "direct").put("tag", TAG_DIRECT))

        // rules collects DNS rules and routeRules collects route rules. Both keep the order of the
        // put calls below, so the reject, sniff, DNS hijack, BitTorrent and private-IP rules
        // always come before the domain, package, IP and rule-set rules.
        val rules = JSONArray()
        val routeRules = JSONArray()
        if (ovpnTags.isNotEmpty()) {
            // Reject traffic whose inbound is an OpenVPN endpoint.
            routeRules.put(JSONObject().put("inbound", stringArray(ovpnTags)).put("action", "reject"))
        }
        routeRules.put(JSONObject().put("action", "sniff"))
            .put(JSONObject().put("protocol", "dns").put("action", "hijack-dns"))
            .put(JSONObject().put("protocol", "bittorrent").put("action", "reject"))
            .put(JSONObject().put("ip_is_private", true).put("outbound", TAG_DIRECT))
        // Each direct domain gets a dns-local DNS rule and a direct route rule, and both are
        // placed before the game, proxy-app and VPN-domain rules.
        if (directDomains.isNotEmpty()) {
            rules.put(
                JSONObject()
                    .put("domain_suffix", stringArray(directDomains))
                    .put("server", DNS_LOCAL),
            )
            routeRules.put(
                JSONObject()
                    .put("domain_suffix", stringArray(directDomains))
                    .put("outbound", TAG_DIRECT),
            )
        }

        val ruleSetArr = JSONArray()

        // Game apps (minus excluded ones) go through the game urltest.
        val gamePkgs = GameApps.current(routing).filterNot { it in excludeApps }
        // The game packages are those from GameApps.current(routing) minus excludeApps. Their DNS
        // queries go to dns-remote, and their traffic goes to the game group.
        if (gamePkgs.isNotEmpty()) {
            routeRules.put(JSONObject().put("package_name", stringArray(gamePkgs)).put("outbound", TAG_GAME))
            rules.put(
                JSONObject()
                    .put("package_name", stringArray(gamePkgs))
                    .put("server", DNS_REMOTE),
            )
        }

        // Per-app VPN overrides: these packages always use the proxy, regardless of rule-sets.
        if (proxyApps.isNotEmpty() && mode != RoutingMode.GLOBAL) {
            // This rule is not written in GLOBAL mode. proxyApps still counts there, because it is
            // subtracted from the TUN exclusion list.
            routeRules.put(
                JSONObject()
                    .put("package_name", stringArray(proxyApps.toList()))
                    .put("outbound", "proxy"),
            )
        }

        // Extra domains and IPs go through the proxy regardless of the rule-set mode.
        // Skipped in GLOBAL mode, where everything is proxied anyway.
        if (mode != RoutingMode.GLOBAL) {
            if (vpnDomains.isNotEmpty()) {
                rules.put(
                    JSONObject()
                        .put("domain_suffix", stringArray(vpnDomains))
                        .put("server", DNS_REMOTE),
                )
                routeRules.put(JSONObject().put("domain_suffix", stringArray(vpnDomains)).put("outbound", "proxy"))
            }
            // IP ranges get only a route rule, since there is no name to resolve.
            if (vpnIps.isNotEmpty()) {
                routeRules.put(JSONObject().put("ip_cidr", stringArray(vpnIps)).put("outbound", "proxy"))
            }
        }

        // Only BLOCKED_ONLY proxies the GFW site list and the Telegram and Google IP sets, and
        // only that mode downloads these three rule sets.
        if (mode == RoutingMode.BLOCKED_ONLY) {
            rules.put(JSONObject().put("rule_set", RULE_GFW).put("server", DNS_REMOTE))
            routeRules.put(JSONObject().put("rule_set", RULE_GFW).put("outbound", "proxy"))
            routeRules.put(JSONObject().put("rule_set", stringArray(listOf(RULE_GEOIP_TELEGRAM, RULE_GEOIP_GOOGLE))).put("outbound", "proxy"))
            ruleSetArr.put(ruleSet(RULE_GFW, config.ruleSet(RULE_GFW), ruleSetDir))
            ruleSetArr.put(ruleSet(RULE_GEOIP_TELEGRAM, config.ruleSet(RULE_GEOIP_TELEGRAM), ruleSetDir))
            ruleSetArr.put(ruleSet(RULE_GEOIP_GOOGLE, config.ruleSet(RULE_GEOIP_GOOGLE), ruleSetDir))
        }
        // Both modes send China sites and IPs direct. In BLOCKED_ONLY these rules follow the GFW
        // rules; in other modes the rule_set array stays empty.
        if (mode == RoutingMode.BYPASS_CHINA || mode == RoutingMode.BLOCKED_ONLY) {
            rules.put(JSONObject().put("rule_set", RULE_GEOSITE_CN).put("server", DNS_LOCAL))
            routeRules.put(JSONObject().put("rule_set", RULE_GEOSITE_CN).put("outbound", TAG_DIRECT))
            routeRules.put(JSONObject().put("rule_set", RULE_GEOIP_CN).put("outbound", TAG_DIRECT))
            ruleSetArr.put(ruleSet(RULE_GEOSITE_CN, config.ruleSet(RULE_GEOSITE_CN), ruleSetDir))
            ruleSetArr.put(ruleSet(RULE_GEOIP_CN, config.ruleSet(RULE_GEOIP_CN), ruleSetDir))
        }

        // In blocked-only mode everything not matched above defaults to direct.
        val whitelistMode = mode == RoutingMode.BLOCKED_ONLY
        // China apps bypass the VPN, except in GLOBAL mode.
        val effectiveChina = if (mode != RoutingMode.GLOBAL) ChinaApps.PACKAGES.toSet() else emptySet()
        // The China list applies only outside GLOBAL. proxyApps wins over both sources: a package
        // listed in both excludeApps and proxyApps stays inside the TUN.
        val exclude = ((effectiveChina + excludeApps) - proxyApps).toList()
        val tun = JSONObject()
            .put("type", "tun")
            .put("tag", "tun-in")
            .put("address", stringArray(listOf("172.19.0.1/30", "fdfe:dcba:9876::1/126")))
            .put("auto_route", true)
            .put("strict_route", true)
        // exclude_package is left out when no package is excluded.
        if (exclude.isNotEmpty()) {
            tun.put("exclude_package", stringArray(exclude))
        }

        // DNS falls back to dns-local in BLOCKED_ONLY and to dns-remote otherwise, and it resolves
        // IPv4 only.
        val root = JSONObject()
            .put("log", JSONObject().put("level", "info"))
            .put(
                "dns",
                JSONObject()
                    .put(
                        "servers",
                        JSONArray()
                            .put(
                                JSONObject().put("type", "tls").put("tag", DNS_REMOTE)
                                    .put("server", config.dnsRemoteOrDefault).put("detour", "proxy"),
                            )
                            .put(
                                JSONObject().put("type", "udp").put("tag", DNS_LOCAL)
                                    .put("server", config.dnsLocalOrDefault),
                            ),
                    )
                    .put("rules", rules)
                    .put("final", if (whitelistMode) DNS_LOCAL else DNS_REMOTE)
                    .put("strategy", "ipv4_only"),
            )
            .put("inbounds", JSONArray().put(tun))
            .put("outbounds", outboundsArr)
            .apply {
                // The "endpoints" key appears only when at least one OpenVPN server exists.
                if (endpointsArr.length() > 0) put("endpoints", endpointsArr)
            }
            .put(
                "route",
                JSONObject()
                    .put("rules", routeRules)
                    .put("rule_set", ruleSetArr)
                    .put("final", if (whitelistMode) TAG_DIRECT else "proxy")
                    .put("auto_detect_interface", true)
                    .put("default_domain_resolver", DNS_LOCAL),
            )
            .put("experimental", JSONObject().put("cache_file", JSONObject().put("enabled", true)))

        // The route falls back to direct in BLOCKED_ONLY and to proxy otherwise. The indent factor
        // 2 gives two-space nesting.
        return root.toString(2)
    }
}
