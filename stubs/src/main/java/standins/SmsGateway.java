package standins;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the outside SMS gateway (https://api.028lk.com/Sms/Api/Send): an HTTPS server
 * with a self-signed key made by keytool at start, recording each message in the outbox.
 * The service reaches it through a hosts file that maps api.028lk.com to 127.0.0.1.
 */
class SmsGateway {

    private static final String HOST = "api.028lk.com";

    private static final char[] PASSWORD = "standin".toCharArray();

    static HttpsServer server(InetSocketAddress address) throws Exception {
        Path keyStore = Files.createTempDirectory("sms-gateway").resolve("key.p12");
        // A new key pair and self-signed certificate are made at each start, so the service's
        // HTTPS client reaches this gateway only if it trusts that certificate.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", HOST, "-keyalg", "RSA", "-keysize", "2048", "-validity", "365", "-dname", "CN=" + HOST,
                "-ext", "SAN=dns:" + HOST, "-storetype", "PKCS12", "-keystore", keyStore.toString(),
                "-storepass", new String(PASSWORD)).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            store.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        return server;
    }

    static Object answer(String path, JSONObject request) {
        if (!"/Sms/Api/Send".equals(path)) {
            return null;
        }
        if (request.getString("Mobile") == null || request.getString("Content") == null) {
            return new JSONObject().fluentPut("code", 1).fluentPut("msg", "Mobile and Content are required");
        }
        StandIns.record("sms-gateway", request);
        return new JSONObject().fluentPut("code", 0).fluentPut("msg", "success");
    }
}
