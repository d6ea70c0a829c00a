// Stand-in for the parcel station's backend (www.parcel-courier.example, api.example, api.courier.example, www.delivery-app.example) and for AMap's web search service (restsdk.amap.com, see StationPlaces): a local HTTPS server on 127.0.0.1:443 (or the address the setting backend.address gives) over an in-memory station seeded from seed.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Serves every host name the app's code calls on port 443 of a loopback address, 127.0.0.1 unless
 * the setting {@code backend.address} names another. {@link #start()} (once per JVM, before the
 * JVM's first name lookup) makes a self-signed certificate for those names with keytool into
 * target/backend/, points the JVM's name lookup at a hosts file mapping them to that address
 * ({@code jdk.net.hosts.file}) and makes the client side trust the certificate
 * ({@code javax.net.ssl.trustStore}). The app's base URLs stay as they are.
 */
public final class Backend {

    /** The names the code and the AMap search SDK call; all of them reach this one server. */
    private static final String[] HOSTS = {
            "www.parcel-courier.example", "api.example", "api.courier.example", "www.delivery-app.example",
            "restsdk.amap.com", "dualstack-arestapi.amap.com"};
    private static final String PREFIX = "/PACKAGEK/";
    /** AMap's web search service, under either of its names (StationPlaces). */
    private static final String PLACES = "/v3/";
    private static final String DIR = "target/backend";
    private static final String PASS = "backend";
    private static final String STARTED = "backend.started";
    private static final String RESET = "backend.reset";
    private static final String OFFLINE = "backend.offline";
    private static final String ADDRESS = System.getProperty("backend.address", "127.0.0.1");

    private static HttpsServer server;
    private static Station station;
    private static String seedLoaded;

    private Backend() {
    }

    /** Starts the server and the JVM settings that point the host names at it; later calls do nothing. */
    public static synchronized void start() {
        // Robolectric loads this class once per sandbox: the JVM-wide flag keeps a second copy
        // from binding the port again, the first copy's server goes on serving.
        if (server != null || System.getProperty(STARTED) != null) {
            return;
        }
        try {
            File dir = new File(DIR);
            KeyStore keyStore = trust();
            if (!pointHostsHere(new File(dir, "hosts"))) {
                throw new IllegalStateException("the JVM looked up a name before the hosts file was set");
            }

            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, PASS.toCharArray());
            SSLContext serverContext = SSLContext.getInstance("TLS");
            serverContext.init(kmf.getKeyManagers(), null, null);

            station = new Station(Station.readSeed());
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(ADDRESS), 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(serverContext));
            s.createContext("/", Backend::handle);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            // The server's dispatcher thread takes the daemon flag of the thread that starts it, so
            // that the server never keeps the JVM alive on its own.
            daemon("backend-start", s::start).join();
            server = s;
            System.setProperty(STARTED, ADDRESS + ":443");
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start: " + e, e);
        }
    }

    /**
     * Points the host names at the server's address without serving them, so that the app's requests
     * fail at once while nothing listens, and a later {@link #start()} in this JVM still takes (its
     * hosts file must be set before the first name lookup). Does nothing once the names are set.
     */
    public static synchronized void pointNamesOnly() {
        if (System.getProperty("jdk.net.hosts.file") != null) {
            return;
        }
        try {
            new File(DIR).mkdirs();
            pointHostsHere(new File(DIR, "hosts"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Makes the server's certificate (once) and has the client side trust it, JVM-wide. HTTP clients
     * take their trust when they are built, some while the app starts (before {@link #start()}):
     * the tests' start runs this first (testing.BackendTrust).
     */
    public static synchronized KeyStore trust() throws Exception {
        File dir = new File(DIR);
        dir.mkdirs();
        File keyStoreFile = new File(dir, "server.p12");
        // Made again when it was made for fewer names (its certificate names each host). Read from its
        // bytes: a parsed IP address name would start the JVM's name lookup before the hosts file is set.
        if (!keyStoreFile.exists() || !new String(load(keyStoreFile).getCertificate("backend").getEncoded(), StandardCharsets.ISO_8859_1)
                .contains(HOSTS[HOSTS.length - 1])) {
            keyStoreFile.delete();
            makeKeyStore(keyStoreFile);
        }
        KeyStore keyStore = load(keyStoreFile);
        trustCertificate(keyStore.getCertificate("backend"), new File(dir, "truststore.p12"));
        return keyStore;
    }

    private static KeyStore load(File keyStoreFile) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, PASS.toCharArray());
        }
        return keyStore;
    }

    /**
     * While offline, the server (whichever test sandbox started it) closes each connection
     * unanswered, so that the app's requests fail as they would with the backend unreachable.
     */
    public static void offline(boolean offline) {
        if (offline) {
            System.setProperty(OFFLINE, "true");
        } else {
            System.clearProperty(OFFLINE);
        }
    }

    /** The SMS code last "sent" to this phone (FORGETPWDSENDMSG, SENDPAYPWDCODE) and not used yet, or null. */
    public static String smsCode(String phone) {
        return System.getProperty(Station.SMS + phone);
    }

    /**
     * Puts the station back to its seed (accounts, packages, orders, ...) before the next request;
     * sessions and SMS codes are dropped. The server may belong to another class loader's copy of
     * this class (each test sandbox loads its own): the JVM-wide setting reaches it.
     */
    public static void reset() {
        System.setProperty(RESET, String.valueOf(System.nanoTime()));
    }

    // ---------------------------------------------------------------- TLS and name settings

    private static void makeKeyStore(File file) throws IOException, InterruptedException {
        StringBuilder san = new StringBuilder("SAN=");
        for (String host : HOSTS) {
            san.append("dns:").append(host).append(',');
        }
        san.append("ip:127.0.0.1");
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-noprompt",
                "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + HOSTS[0], "-ext", san.toString(),
                "-keystore", file.getPath(), "-storetype", "PKCS12",
                "-storepass", PASS, "-keypass", PASS)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0 || !file.exists()) {
            throw new IOException("keytool failed: " + out);
        }
    }

    /** The JDK's CA certificates plus the server's, as the client side's trust store. */
    private static void trustCertificate(Certificate cert, File file) throws Exception {
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        File cacerts = Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts").toFile();
        if (cacerts.exists()) {
            try (InputStream in = new FileInputStream(cacerts)) {
                trust.load(in, null);
            }
        } else {
            trust.load(null, null);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        for (Enumeration<String> e = trust.aliases(); e.hasMoreElements(); ) {
            String alias = e.nextElement();
            if (trust.isCertificateEntry(alias)) {
                store.setCertificateEntry(alias, trust.getCertificate(alias));
            }
        }
        store.setCertificateEntry("backend-stand-in", cert);
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, PASS.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // HttpsURLConnection keeps the socket factory it made first; give it one over this store.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(store);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
    }

    /**
     * A hosts file with the system's entries and the code's names on the server's address, as the JVM's name
     * lookup. False when the JVM looked up a name before (it reads the setting once, at its first
     * lookup), so that the setting has no effect.
     */
    private static boolean pointHostsHere(File file) throws IOException {
        StringBuilder sb = new StringBuilder();
        File system = new File("/etc/hosts");
        if (system.exists()) {
            sb.append(new String(Files.readAllBytes(system.toPath()), StandardCharsets.UTF_8)).append('\n');
        }
        sb.append(ADDRESS);
        for (String host : HOSTS) {
            sb.append(' ').append(host);
        }
        sb.append('\n');
        Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("jdk.net.hosts.file", file.getAbsolutePath());
        try {
            return InetAddress.getByName(HOSTS[0]).isLoopbackAddress();
        } catch (IOException e) {
            return false;
        }
    }

    private static Thread daemon(String name, Runnable run) {
        Thread t = new Thread(run, name);
        t.setDaemon(true);
        t.start();
        return t;
    }

    // ---------------------------------------------------------------- requests

    private static void handle(HttpExchange ex) throws IOException {
        if (System.getProperty(OFFLINE) != null) {
            ex.close();
            return;
        }
        if (ex.getRequestURI().getPath().startsWith(PLACES)) {
            Call call = new Call(ex.getRequestURI().getPath().substring(PLACES.length()));
            readBody(ex, call);
            send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(StationPlaces.answer(station, call)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Reply reply;
        byte[] file = null;
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) {
                reply = Reply.fail("no such path: " + path);
            } else {
                Call call = new Call(path.substring(PREFIX.length()));
                if (ex.getRequestURI().getRawQuery() != null) {
                    call.params.putAll(parseForm(ex.getRequestURI().getRawQuery()));
                }
                readBody(ex, call);
                if (call.path.startsWith("files/")) {
                    file = station.file(call.path.substring("files/".length()));
                    reply = file == null ? Reply.fail("no such file") : null;
                    status = file == null ? 404 : 200;
                } else {
                    synchronized (Backend.class) {
                        String reset = System.getProperty(RESET);
                        if (reset != null && !reset.equals(seedLoaded)) {
                            seedLoaded = reset;
                            station.load(Station.readSeed());
                        }
                    }
                    reply = station.answer(call);
                }
            }
        } catch (Station.Fail e) {
            reply = Reply.fail(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.fail("服务器错误: " + e);
        }
        if (file != null) {
            send(ex, status, ex.getRequestURI().getPath().endsWith(".html") ? "text/html;charset=UTF-8" : "application/octet-stream", file);
        } else {
            send(ex, status, "application/json;charset=UTF-8", reply.toJson().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readBody(HttpExchange ex, Call call) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            readMultipart(body, boundary(type), call);
            return;
        }
        Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
        String signature = form.get("signature");
        if (signature != null && form.size() == 1) {
            call.params.putAll(unsign(signature));
        } else {
            call.params.putAll(form);
        }
    }

    /** The signed body is one field, the Base64 of the form string of the request's params. */
    static Map<String, String> unsign(String signature) {
        String joined;
        try {
            joined = new String(Base64.getMimeDecoder().decode(signature), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Station.Fail("签名无效");
        }
        if (!joined.isEmpty() && !joined.contains("=")) {
            throw new Station.Fail("签名无效");
        }
        return parseForm(joined);
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> map = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = part.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new Station.Fail("multipart without boundary");
    }

    /** Fields go to params, files (by part name) to files; header names are matched in any case. */
    private static void readMultipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0) {
                break;
            }
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd + 4);
            int end = next < 0 ? body.length : next;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String name = null;
            String filename = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                }
            }
            byte[] data = new byte[end - headersEnd - 4];
            System.arraycopy(body, headersEnd + 4, data, 0, data.length);
            if (name != null) {
                if (filename != null) {
                    call.files.put(name, new Upload(filename, data));
                } else {
                    call.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next < 0 ? -1 : next + 2;
        }
    }

    private static String attribute(String header, String key) {
        for (String part : header.split(";")) {
            part = part.trim();
            int colon = part.indexOf(':');
            if (colon >= 0 && part.substring(0, colon).equalsIgnoreCase("content-disposition")) {
                continue;
            }
            if (part.startsWith(key + "=")) {
                String v = part.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- call and reply

    /** One request: the path after /PACKAGEK/, its params (decoded) and uploaded files. */
    static final class Call {
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();

        Call(String path) {
            this.path = path;
        }

        /** The first non-empty of these params, or "". */
        String get(String... names) {
            for (String name : names) {
                String v = params.get(name);
                if (v != null && !v.trim().isEmpty() && !v.equals("null")) {
                    return v.trim();
                }
            }
            return "";
        }

        /** A param the call cannot do without; a FAIL with the message when it is empty. */
        String need(String name, String message) {
            String v = get(name);
            if (v.isEmpty()) {
                throw new Station.Fail(message);
            }
            return v;
        }

        int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    static final class Upload {
        final String filename;
        final byte[] data;

        Upload(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    static final class Reply {
        final String code;
        final String message;
        final Object data;

        Reply(String code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        static Reply ok(String message, Object data) {
            return new Reply("SUCCESS", message, data);
        }

        static Reply fail(String message) {
            return new Reply("FAIL", message, null);
        }

        String toJson() {
            JSONObject json = new JSONObject(true);
            json.put("code", code);
            json.put("message", message);
            if (data != null) {
                json.put("data", data);
            }
            return JSON.toJSONString(json, SerializerFeature.DisableCircularReferenceDetect);
        }
    }

}
