/*
 * Stand-in for the servers the app talks to that cannot be had here: the account servers (sign-up, login with the
 * device limit, account info, messages, usage, support, latest app, logout), the server-list host (the list
 * document and its mirror and website copies), the VPN Gate server list (CSV) and the update host (the APK file).
 * One HTTPS server on 127.0.0.1 (ephemeral port) with a self-signed EC key made at its start; everything is kept
 * in memory. A new account is WAITING (unpaid); only a test's own Java call here (activate) makes it ACTIVE.
 * Tests and the start command (StartApp) start it and point the app at it: trustInProcess(),
 * Account.endpointOverride = Endpoint(getUrl(), getPin()), then ServerList.refresh(true) takes its server list.
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Backend {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CODE_ALPHABET = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
    private static final char[] KEY_PASSWORD = "standin".toCharArray();

    private static final class Device {
        final AccountRecord account;
        final String name;
        String token;

        Device(AccountRecord account, String name) {
            this.account = account;
            this.name = name;
        }
    }

    private static final class AccountRecord {
        final String email;
        final byte[] passwordHash;
        String status = "WAITING";
        long usedBytes;
        long limitBytes;
        long expiresAt;
        String code = "";
        int maxDevices = 3;
        long readId;
        /** Oldest sign-in first. */
        final List<Device> devices = new ArrayList<>();
        final List<JSONObject> messages = new ArrayList<>();
        final TreeMap<String, Long> usage = new TreeMap<>();
        final List<JSONObject> support = new ArrayList<>();

        AccountRecord(String email, String password) {
            this.email = email;
            this.passwordHash = hash(password);
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final HttpsServer server;
    private final ExecutorService executor;
    private final X509Certificate certificate;
    private final String url;
    private final String pin;
    private final String vpnGateMaterial;
    private final Map<String, AccountRecord> accounts = new HashMap<>();
    private final Map<String, Device> sessions = new HashMap<>();
    private final List<String> vpnGateLines = new ArrayList<>();
    private final JSONObject serverList;
    private long nextMessageId = 1;
    private JSONObject update;
    private byte[] updateFile;

    private Backend() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("EC").generateKeyPair();
        certificate = selfSigned(keys);
        pin = Base64.getEncoder().encodeToString(sha256(certificate.getPublicKey().getEncoded()));

        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("standin", keys.getPrivate(), KEY_PASSWORD, new Certificate[] {certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, KEY_PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, RANDOM);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "standin-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        url = "https://127.0.0.1:" + server.getAddress().getPort();

        String certificatePem = pem("CERTIFICATE", certificate.getEncoded());
        vpnGateMaterial = "<ca>\n" + certificatePem + "</ca>\n<cert>\n" + certificatePem + "</cert>\n<key>\n"
            + pem("PRIVATE KEY", KeyPairGenerator.getInstance("EC").generateKeyPair().getPrivate().getEncoded())
            + "</key>\n";
        int port = getPort();
        addVpnGateServer("JP", "Japan", 300000, "tcp", port);
        addVpnGateServer("KR", "Korea Republic of", 200000, "tcp", port);
        addVpnGateServer("US", "United States", 100000, "udp", 1194);

        String realityKey = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(sha256("standin reality".getBytes(StandardCharsets.UTF_8)));
        String at = "@127.0.0.1:" + port;
        String pk = URLEncoder.encode(pin, StandardCharsets.UTF_8);
        serverList = new JSONObject()
            .put("version", 1)
            .put("links", new JSONArray()
                .put("vless://00000000-0000-4000-8000-000000000000" + at + "?encryption=none&flow=xtls-rprx-vision"
                    + "&security=reality&sni=www.example.com&fp=chrome&pbk=" + realityKey + "&sid=0123abcd&type=tcp"
                    + "#Local%20One")
                .put("hysteria2://access-code" + at + "?sni=www.example.com&insecure=1&pk=" + pk + "#Local%20One%20UDP")
                .put("anytls://access-code" + at + "?sni=www.example.com&insecure=1&pk=" + pk + "#Local%20Two"))
            .put("api", new JSONArray().put(new JSONObject().put("url", url).put("pin", pin)))
            .put("config", new JSONObject()
                .put("website", url + "/site")
                .put("privacy", url + "/site/privacy")
                .put("devices", url + "/site/devices")
                .put("checkout", url + "/site/buy")
                .put("supportEmail", "help@standin.test")
                .put("dnsRemote", "127.0.0.1")
                .put("dnsLocal", "127.0.0.1")
                .put("testURL", url + "/generate_204")
                .put("vpnGateAPI", url + "/vpngate/")
                .put("mirrors", new JSONArray().put(url + "/servers.json"))
                .put("shop", true)
                .put("vpnGate", true))
            .put("routing", new JSONObject());
    }

    /** Starts a new stand-in on 127.0.0.1 with a fresh key. */
    public static Backend start() {
        try {
            Backend backend = new Backend();
            backend.server.start();
            return backend;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Base URL, e.g. https://127.0.0.1:40123 (the account API is under /api). */
    public String getUrl() {
        return url;
    }

    /** Base64 SHA-256 of the certificate's public key (SubjectPublicKeyInfo), as Account.matchesPin reads it. */
    public String getPin() {
        return pin;
    }

    private int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Makes plain (unpinned) HTTPS connections of this JVM trust this stand-in's certificate: the VPN Gate list,
     * the mirrors, the website and the update file are fetched that way.
     */
    public void trustInProcess() {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("standin", certificate);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), RANDOM);
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- test calls (Java only; the app has no way to reach these) ----

    /** Creates an account as sign-up would, without a device. */
    public synchronized void createAccount(String email, String password) {
        accounts.put(email, new AccountRecord(email, password));
    }

    /** Marks the account paid: ACTIVE with the given limit and end (epoch seconds); returns its access code. */
    public synchronized String activate(String email, long limitBytes, long expiresAt) {
        AccountRecord account = account(email);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            code.append(CODE_ALPHABET.charAt(RANDOM.nextInt(CODE_ALPHABET.length())));
        }
        account.status = "ACTIVE";
        account.limitBytes = limitBytes;
        account.expiresAt = expiresAt;
        account.code = code.toString();
        return account.code;
    }

    /** WAITING, ACTIVE, DATA_USED_UP, EXPIRED or DISABLED. */
    public synchronized void setStatus(String email, String status) {
        account(email).status = status;
    }

    /** The account's status, or null when there is no such account. */
    public synchronized String status(String email) {
        AccountRecord account = accounts.get(email);
        return account == null ? null : account.status;
    }

    /** Adds a signed-in device (a sign-in from elsewhere), to reach the device limit (3). */
    public synchronized void addDevice(String email, String name) {
        signIn(account(email), name);
    }

    /** Device names, oldest sign-in first. */
    public synchronized List<String> devices(String email) {
        List<String> names = new ArrayList<>();
        for (Device device : account(email).devices) {
            names.add(device.name);
        }
        return names;
    }

    /** Adds a message for the account; returns its id. */
    public synchronized long addMessage(String email, String title, String body) {
        long id = nextMessageId++;
        account(email).messages.add(object("id", id, "title", title, "body", body,
            "created_at", System.currentTimeMillis() / 1000));
        return id;
    }

    /** The highest message id the app reported read. */
    public synchronized long readId(String email) {
        return account(email).readId;
    }

    /** Adds a usage day (yyyy-MM-dd); the bytes also count toward used_bytes. */
    public synchronized void addUsageDay(String email, String day, long bytes) {
        AccountRecord account = account(email);
        account.usage.merge(day, bytes, Long::sum);
        account.usedBytes += bytes;
    }

    /** Support messages received for the account, each {"body": ..., "log": ...}. */
    public synchronized List<JSONObject> supportMessages(String email) {
        return new ArrayList<>(account(email).support);
    }

    /** Offers an update: /api/app/latest names it and /app/update.apk serves the bytes. */
    public synchronized void setUpdate(int versionCode, String versionName, byte[] apk) {
        StringBuilder hex = new StringBuilder();
        for (byte b : sha256(apk)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        update = object("version_code", versionCode, "version_name", versionName,
            "url", url + "/app/update.apk", "size", apk.length, "sha256", hex.toString());
        updateFile = apk.clone();
    }

    /** The served server-list document; changes to it are served from the next request on. */
    public synchronized JSONObject serverList() {
        return serverList;
    }

    /** Adds a server to the VPN Gate list; its OpenVPN config's remote is 127.0.0.1:port. */
    public synchronized void addVpnGateServer(String countryCode, String countryName, long score, String proto,
            int port) {
        String config = "client\ndev tun\nproto " + proto + "\nremote 127.0.0.1 " + port
            + "\ncipher AES-128-CBC\nauth SHA1\nnobind\npersist-key\npersist-tun\n" + vpnGateMaterial;
        int n = vpnGateLines.size() + 1;
        vpnGateLines.add("standin" + n + ",127.0.0.1," + score + ",10,100000000," + countryName + "," + countryCode
            + ",5,3600000,100,1000000,2weeks,standin,," + Base64.getEncoder().encodeToString(
                config.getBytes(StandardCharsets.UTF_8)));
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] input = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Authorization"),
                    new String(input, StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            reply = error(500, e.toString());
        }
        if (reply.type != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.type);
        }
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply route(String method, String path, String query, String authorization, String text)
            throws JSONException {
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        switch (path) {
            case "/api/servers":
            case "/servers.json":
            case "/site/servers.json":
                return get ? json(200, serverList) : error(405, "Method not allowed");
            case "/vpngate/":
                return get ? new Reply(200, "text/plain", vpnGateCsv().getBytes(StandardCharsets.UTF_8))
                    : error(405, "Method not allowed");
            case "/app/update.apk":
                if (updateFile == null) return error(404, "Not found");
                return new Reply(200, "application/vnd.android.package-archive", updateFile);
            case "/generate_204":
                return new Reply(204, null, null);
            case "/api/signup":
                return post ? signUp(new JSONObject(text)) : error(405, "Method not allowed");
            case "/api/login":
                return post ? logIn(new JSONObject(text)) : error(405, "Method not allowed");
            case "/api/me":
            case "/api/messages":
            case "/api/usage":
            case "/api/app/latest":
                if (!get) return error(405, "Method not allowed");
                break;
            case "/api/messages/read":
            case "/api/support":
            case "/api/logout":
                if (!post) return error(405, "Method not allowed");
                break;
            default:
                return error(404, "Not found");
        }
        String token = authorization != null && authorization.startsWith("Bearer ")
            ? authorization.substring(7).trim() : "";
        Device device = sessions.get(token);
        if (device == null) return error(401, "Your session has ended. Please log in again.");
        AccountRecord account = device.account;
        switch (path) {
            case "/api/me":
                return json(200, info(account, token));
            case "/api/messages": {
                long after = 0;
                for (String part : (query == null ? "" : query).split("&")) {
                    if (part.startsWith("after=")) after = Long.parseLong(part.substring(6));
                }
                JSONArray list = new JSONArray();
                long latest = 0;
                for (JSONObject message : account.messages) {
                    latest = Math.max(latest, message.getLong("id"));
                    if (message.getLong("id") > after) list.put(message);
                }
                return json(200, object("messages", list, "latest_id", latest, "read_id", account.readId));
            }
            case "/api/messages/read":
                account.readId = Math.max(account.readId, new JSONObject(text).optLong("id"));
                return json(200, object("read_id", account.readId));
            case "/api/usage": {
                JSONArray days = new JSONArray();
                for (Map.Entry<String, Long> day : account.usage.entrySet()) {
                    days.put(object("day", day.getKey(), "bytes", day.getValue()));
                }
                return json(200, object("days", days));
            }
            case "/api/support": {
                JSONObject message = new JSONObject(text);
                if (message.optString("body").trim().isEmpty()) return error(400, "Please write a message.");
                account.support.add(object("body", message.optString("body"), "log", message.optString("log")));
                return json(200, new JSONObject());
            }
            case "/api/app/latest":
                return json(200, update == null ? new JSONObject() : update);
            default: // "/api/logout": the device leaves the account, so its place is free again
                account.devices.remove(device);
                sessions.remove(token);
                return json(200, new JSONObject());
        }
    }

    private Reply signUp(JSONObject request) throws JSONException {
        String email = request.optString("email").trim().toLowerCase(Locale.ROOT);
        String password = request.optString("password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(400, "Please enter a valid email address.");
        if (password.length() < 6) return error(400, "The password must have at least 6 characters.");
        if (accounts.containsKey(email)) return error(409, "An account with this email already exists.");
        AccountRecord account = new AccountRecord(email, password);
        accounts.put(email, account);
        return json(200, info(account, signIn(account, deviceName(request))));
    }

    private Reply logIn(JSONObject request) throws JSONException {
        AccountRecord account = accounts.get(request.optString("email").trim().toLowerCase(Locale.ROOT));
        if (account == null || !MessageDigest.isEqual(account.passwordHash, hash(request.optString("password")))) {
            return error(401, "Wrong email or password.");
        }
        String name = deviceName(request);
        boolean known = false;
        for (Device device : account.devices) {
            known |= device.name.equals(name);
        }
        if (!known && account.devices.size() >= account.maxDevices) {
            if (!request.optBoolean("replace_oldest")) {
                JSONArray devices = new JSONArray();
                for (Device device : account.devices) {
                    devices.put(object("name", device.name));
                }
                return json(403, object("error", "This account is already used on " + account.maxDevices
                    + " devices.", "reason", "device_limit", "devices", devices));
            }
            while (account.devices.size() >= account.maxDevices) {
                sessions.remove(account.devices.remove(0).token);
            }
        }
        return json(200, info(account, signIn(account, name)));
    }

    private static String deviceName(JSONObject request) {
        String name = request.optString("device").trim();
        return name.isEmpty() ? "Unknown device" : name;
    }

    /** Signs the device in (again, as the newest); returns its new token. */
    private String signIn(AccountRecord account, String name) {
        for (Device device : account.devices) {
            if (device.name.equals(name)) {
                account.devices.remove(device);
                sessions.remove(device.token);
                break;
            }
        }
        Device device = new Device(account, name);
        byte[] token = new byte[24];
        RANDOM.nextBytes(token);
        device.token = Base64.getUrlEncoder().withoutPadding().encodeToString(token);
        account.devices.add(device);
        sessions.put(device.token, device);
        return device.token;
    }

    private static JSONObject info(AccountRecord account, String token) {
        return object("email", account.email, "status", account.status, "used_bytes", account.usedBytes,
            "limit_bytes", account.limitBytes, "expires_at", account.expiresAt, "code", account.code,
            "devices", account.devices.size(), "max_devices", account.maxDevices, "token", token);
    }

    private String vpnGateCsv() {
        StringBuilder csv = new StringBuilder("*vpn_servers\n#HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,"
            + "NumVpnSessions,Uptime,TotalUsers,TotalTraffic,LogType,Operator,Message,OpenVPN_ConfigData_Base64\n");
        for (String line : vpnGateLines) {
            csv.append(line).append('\n');
        }
        return csv.append("*\n").toString();
    }

    private AccountRecord account(String email) {
        AccountRecord account = accounts.get(email);
        if (account == null) throw new IllegalArgumentException("no account " + email);
        return account;
    }

    private static Reply json(int status, JSONObject body) {
        return new Reply(status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int status, String message) {
        return json(status, object("error", message));
    }

    private static JSONObject object(Object... pairs) {
        try {
            JSONObject json = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---- key and certificate ----

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hash(String password) {
        return sha256(("standin/" + password).getBytes(StandardCharsets.UTF_8));
    }

    private static String pem(String kind, byte[] der) {
        return "-----BEGIN " + kind + "-----\n" + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(der)
            + "\n-----END " + kind + "-----\n";
    }

    /** A DER element: tag, length, then the parts. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.writeBytes(part);
        }
        int length = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length >= 0x100) {
            out.write(0x82);
            out.write(length >> 8);
        } else if (length >= 0x80) {
            out.write(0x81);
        }
        out.write(length & 0xff);
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /** X.509 v3 certificate for CN=standin backend, IP 127.0.0.1, valid 2020 to 2049, signed by its own key. */
    private static X509Certificate selfSigned(KeyPair keys) throws Exception {
        byte[] ecdsaWithSha256 = der(0x30, der(0x06, bytes(0x2a, 0x86, 0x48, 0xce, 0x3d, 0x04, 0x03, 0x02)));
        byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, bytes(0x55, 0x04, 0x03)),
            der(0x0c, "standin backend".getBytes(StandardCharsets.UTF_8)))));
        byte[] serial = new byte[8];
        RANDOM.nextBytes(serial);
        serial[0] = (byte) ((serial[0] & 0x3f) | 0x10);
        byte[] subjectAltName = der(0x30, der(0x06, bytes(0x55, 0x1d, 0x11)),
            der(0x04, der(0x30, der(0x87, bytes(127, 0, 0, 1)))));
        byte[] tbs = der(0x30,
            der(0xa0, der(0x02, bytes(2))),
            der(0x02, serial),
            ecdsaWithSha256,
            name,
            der(0x30, der(0x17, "200101000000Z".getBytes(StandardCharsets.US_ASCII)),
                der(0x17, "491231235959Z".getBytes(StandardCharsets.US_ASCII))),
            name,
            keys.getPublic().getEncoded(),
            der(0xa3, der(0x30, subjectAltName)));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.getPrivate());
        signer.update(tbs);
        byte[] certificate = der(0x30, tbs, ecdsaWithSha256, der(0x03, bytes(0), signer.sign()));
        return (X509Certificate) CertificateFactory.getInstance("X.509")
            .generateCertificate(new ByteArrayInputStream(certificate));
    }
}
