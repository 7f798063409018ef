// Stand-in for the game's activation-code server. Run: java stubs/server/ActivationCodeServer.java <port> <code>...
// HTTPS with a self-signed certificate for abcd.example, made by keytool into target/activation-server.p12 once.
// GET /activationcode/activate?game_appkey=&channel_code=&activation_code= answers JSON: error_code 0 for a
// known, unused code (which is then used up); otherwise a non-zero error_code and an error text.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ActivationCodeServer {
    private static final String KEY_STORE = "target/activation-server.p12";
    private static final String PASSWORD = "changeit";

    public static void main(String[] args) throws Exception {
        HttpsServer server = start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        System.out.println("activation-code server on port " + server.getAddress().getPort());
    }

    /** Serves the codes over HTTPS on 127.0.0.1:port (0: a free port). */
    public static HttpsServer start(int port, String... codes) throws IOException, GeneralSecurityException, InterruptedException {
        final Set<String> unused = new HashSet<>(Arrays.asList(codes));
        final Set<String> used = new HashSet<>();
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/activationcode/activate", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
                String code = query.get("activation_code");
                String answer;
                synchronized (unused) {
                    if (code == null || code.isEmpty()) {
                        answer = error(1, "activation code is empty");
                    } else if (used.contains(code)) {
                        answer = error(3, "activation code has been used");
                    } else if (!unused.remove(code)) {
                        answer = error(2, "unknown activation code");
                    } else {
                        used.add(code);
                        answer = "{\"error_code\":0,\"activation_code\":\"" + code + "\",\"channel_code\":\""
                                + query.get("channel_code") + "\"}";
                    }
                }
                byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException, InterruptedException {
        File store = new File(KEY_STORE);
        if (!store.exists()) {
            store.getParentFile().mkdirs();
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", KEY_STORE, "-storetype", "PKCS12", "-storepass", PASSWORD, "-alias", "server",
                    "-keyalg", "RSA", "-dname", "CN=abcd.example", "-ext", "SAN=dns:abcd.example", "-validity", "3650")
                    .inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static String error(int errorCode, String text) {
        return "{\"error_code\":" + errorCode + ",\"error\":\"" + text + "\"}";
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }
}
