// Stand-in for the VPN core's gomobile entry point (io.nekohasekai.libbox.Libbox): no native core,
// no tunnel. checkConfig checks the config's own references; the command client reaches the
// running CoreService.
package io.nekohasekai.libbox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public final class Libbox {
    private Libbox() {
    }

    /**
     * Parses the config and checks that every tag it names exists: selector / urltest members and
     * defaults, route rules (outbound, inbound, rule_set), route.final, rule-set and DNS server
     * detours, DNS rules (server, rule_set), dns.final and the default domain resolver.
     */
    public static void checkConfig(String content) throws Exception {
        // Only JSON syntax and tag references are checked here, unlike the real libbox
        // checkConfig, which builds a whole sing-box instance from the decoded options and closes
        // it again, so it also rejects values this stub lets through.
        JSONObject root;
        try {
            root = new JSONObject(content);
        } catch (JSONException e) {
            throw new Exception("decode config: " + e.getMessage(), e);
        }
        Set<String> outbounds = tags(root.optJSONArray("outbounds"));
        Set<String> endpoints = tags(root.optJSONArray("endpoints"));
        outbounds.addAll(endpoints);
        Set<String> inbounds = tags(root.optJSONArray("inbounds"));
        inbounds.addAll(endpoints);
        JSONObject route = root.optJSONObject("route");
        JSONObject dns = root.optJSONObject("dns");
        JSONArray ruleSets = route == null ? null : route.optJSONArray("rule_set");
        Set<String> ruleSetTags = tags(ruleSets);
        Set<String> dnsServers = tags(dns == null ? null : dns.optJSONArray("servers"));

        JSONArray list = root.optJSONArray("outbounds");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject outbound = list.getJSONObject(i);
            String where = "outbounds[" + i + "]";
            refs(outbound, "outbounds", outbounds, "outbound", where);
            refs(outbound, "default", outbounds, "outbound", where);
            refs(outbound, "detour", outbounds, "outbound", where);
        }
        if (route != null) {
            rules(route.optJSONArray("rules"), "route.rules", "outbound", outbounds, "outbound",
                    inbounds, ruleSetTags);
            refs(route, "final", outbounds, "outbound", "route");
            refs(route, "default_domain_resolver", dnsServers, "dns server", "route");
        }
        for (int i = 0; ruleSets != null && i < ruleSets.length(); i++) {
            JSONObject ruleSet = ruleSets.getJSONObject(i);
            String where = "route.rule_set[" + i + "]";
            JSONObject client = ruleSet.optJSONObject("http_client");
            if (client != null) refs(client, "detour", outbounds, "outbound", where + ".http_client");
        }
        if (dns != null) {
            JSONArray servers = dns.optJSONArray("servers");
            for (int i = 0; servers != null && i < servers.length(); i++) {
                refs(servers.getJSONObject(i), "detour", outbounds, "outbound", "dns.servers[" + i + "]");
            }
            rules(dns.optJSONArray("rules"), "dns.rules", "server", dnsServers, "dns server",
                    inbounds, ruleSetTags);
            refs(dns, "final", dnsServers, "dns server", "dns");
        }
    }

    public static CommandClient newStandaloneCommandClient() {
        return new CommandClient();
    }

    private static Set<String> tags(JSONArray items) throws JSONException {
        Set<String> tags = new HashSet<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            String tag = items.getJSONObject(i).optString("tag", "");
            if (!tag.isEmpty()) tags.add(tag);
        }
        return tags;
    }

    private static void rules(JSONArray rules, String name, String targetKey, Set<String> targets,
                              String targetKind, Set<String> inbounds, Set<String> ruleSets) throws Exception {
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject rule = rules.getJSONObject(i);
            String where = name + "[" + i + "]";
            refs(rule, targetKey, targets, targetKind, where);
            refs(rule, "inbound", inbounds, "inbound", where);
            refs(rule, "rule_set", ruleSets, "rule-set", where);
        }
    }

    /** The value under key (a string or an array of strings) must be in known. */
    private static void refs(JSONObject item, String key, Set<String> known, String kind, String where)
            throws Exception {
        Object value = item.opt(key);
        if (value instanceof String) {
            check((String) value, known, kind, where + "." + key);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                check(array.getString(i), known, kind, where + "." + key);
            }
        }
    }

    private static void check(String tag, Set<String> known, String kind, String where) throws Exception {
        if (!known.contains(tag)) {
            throw new Exception(kind + " not found: " + tag + " (" + where + ")");
        }
    }
}
