package standins;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.function.BiFunction;

/**
 * Starts the stand-ins for the outside servers the service calls, on this machine:
 * the payment platform (PaymentPlatform), the maker's cloud services (MakerCloud) and the
 * SMS gateway (SmsGateway). Messages they are asked to send are appended, one JSON line
 * each, to the outbox file. Settings are system properties: standins.paymentPort (18098),
 * standins.cloudPort (18099), standins.smsPort (443), standins.data (stubs/cloud-data.json),
 * standins.outbox (/tmp/clinicaltrials-run/outbox.log).
 */
public class StandIns {

    private static Path outbox;

    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-ins started, outbox " + outbox);
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        outbox = Paths.get(System.getProperty("standins.outbox", "/tmp/clinicaltrials-run/outbox.log"));
        Files.createDirectories(outbox.toAbsolutePath().getParent());
        serve(HttpServer.create(address("standins.paymentPort", 18098), 0), new PaymentPlatform()::answer);
        serve(HttpServer.create(address("standins.cloudPort", 18099), 0),
                new MakerCloud(Paths.get(System.getProperty("standins.data", "stubs/cloud-data.json")))::answer);
        serve(SmsGateway.server(address("standins.smsPort", 443)), SmsGateway::answer);
        started = true;
    }

    public static Path outbox() {
        return outbox;
    }

    /**
     * Appends one message to the outbox.
     */
    static synchronized void record(String channel, JSONObject message) {
        JSONObject line = new JSONObject();
        line.put("channel", channel);
        line.put("message", message);
        try {
            Files.write(outbox, (line.toJSONString() + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static InetSocketAddress address(String property, int port) {
        return new InetSocketAddress("127.0.0.1", Integer.getInteger(property, port));
    }

    /**
     * Every request is a JSON POST; the answer function gets the path (repeated slashes
     * folded) and the body, and returns the JSON to send back.
     */
    private static void serve(HttpServer server, BiFunction<String, JSONObject, Object> answer) {
        server.createContext("/", exchange -> respond(exchange, answer));
        server.start();
    }

    private static void respond(HttpExchange exchange, BiFunction<String, JSONObject, Object> answer) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        Object result;
        try {
            result = answer.apply(path, body.isEmpty() ? new JSONObject() : JSONObject.parseObject(body));
        } catch (RuntimeException e) {
            status = 400;
            result = "bad request: " + e.getMessage();
        }
        if (result == null) {
            status = 404;
            result = "no such path: " + path;
        }
        byte[] bytes = (result instanceof String ? (String) result : JSONObject.toJSONString(result))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
