/*
 * Stand-in for the app's quote and image server, which cannot be had: a small HTTP server on this
 * machine, run with the JDK alone (java stubs/server/QuoteServer.java [port]).
 *   GET /danhngon        the next quote of quotes.txt ("content|author" a line), in turn
 *   GET /image           the URL of background.png on this server
 *   GET /background.png  a placeholder background
 * Both calls answer in the app's envelope: {"status":200,"message":"OK","data":...}.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class QuoteServer {
    private static final Path DIR = Path.of(System.getProperty("stubs.dir", "stubs/server"));

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        List<String> quotes = Files.readAllLines(DIR.resolve("quotes.txt"), StandardCharsets.UTF_8);
        byte[] background = Files.readAllBytes(DIR.resolve("background.png"));
        AtomicInteger served = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/danhngon", exchange -> {
            String[] quote = quotes.get(served.getAndIncrement() % quotes.size()).split("\\|", 2);
            send(exchange, "application/json", envelope("{\"content\":" + json(quote[0]) + ",\"author\":" + json(quote[1]) + "}"));
        });
        server.createContext("/image", exchange -> send(exchange, "application/json",
                envelope(json("http://localhost:" + port + "/background.png"))));
        server.createContext("/background.png", exchange -> send(exchange, "image/png", background));
        server.start();
        System.out.println("Quote server on http://localhost:" + port + "/");
    }

    private static byte[] envelope(String data) {
        return ("{\"status\":200,\"message\":\"OK\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
    }

    private static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
