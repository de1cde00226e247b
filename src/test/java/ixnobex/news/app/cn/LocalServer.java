/*
 * Serves canned JSON over loopback and keeps a log of requests that the tests assert on. answer
 * registers a body for a path. The handler set up in the constructor looks up the request path
 * without its leading slash, and requestsTo filters the log by exact path. The log and the body
 * map are concurrent collections because the handler runs on the server's threads while the test
 * thread uses them. The server starts inside the constructor, so url works at once, and close
 * stops it without waiting.
 */
package ixnobex.news.app.cn;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Test helper: an HTTP server on 127.0.0.1 that answers the body set for a path (404 otherwise)
 * and records each request as "path?decoded query".
 */
public class LocalServer implements AutoCloseable {
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final HttpServer server;

    public LocalServer() throws IOException {
        // Port 0 lets the OS choose a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Dropping the leading slash makes "/feedback" match the key "feedback" given to
            // answer.
            String path = exchange.getRequestURI().getPath().substring(1);
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(path + "?" + (query == null ? "" : URLDecoder.decode(query, StandardCharsets.UTF_8)));
            String body = bodies.get(path);
            // An unanswered path gets "{}" with status 404.
            byte[] out = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    /** Answers GET /path with this body. */
    public LocalServer answer(String path, String body) {
        bodies.put(path, body);
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The recorded requests whose path is this one. */
    public List<String> requestsTo(String path) {
        List<String> list = new ArrayList<>();
        // Iterating a synchronizedList requires holding its lock; otherwise a handler thread could
        // add to it mid-loop.
        synchronized (requests) {
            // The appended "?" makes the match exact, so "feedback" never matches an entry for
            // "feedbackX".
            for (String r : requests) if (r.startsWith(path + "?")) list.add(r);
        }
        return list;
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for exchanges that are still running.
        server.stop(0);
    }
}
