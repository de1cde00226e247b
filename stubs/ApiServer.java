/*
 * Stand-in for the app's own API server (Config.URL), a small local replacement: it serves the
 * paths that the http/api request classes name from the files in DATA_DIR, and records feedback
 * and activations there. Run it with: java stubs/ApiServer.java PORT DATA_DIR
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each request reaches handle, which strips leading slashes from the path and picks the answer by
 * it: reviewMode wraps its file in the errorCode/errorMsg/data envelope, the paths in FILES return
 * their file unwrapped, and feedback and channel paths append one escaped line to a log before
 * answering OK. A missing data file still gets status 200 with errorCode 1, while an unknown path
 * gets 404. Query values are URL-decoded, and a repeated key keeps its last value.
 */
public class ApiServer {

    private static final String OK = "{\"errorCode\":0,\"errorMsg\":\"ok\",\"data\":{}}";

    /** The build channel names; each is the path of its activation request (UserActiveApi). */
    private static final List<String> CHANNELS = Arrays.asList("tencent", "baidu", "huaweiads", "xiaomiads",
            "vivoads", "oppoads", "huawei", "xiaomi", "vivo", "oppo", "douyin", "acquiescence");

    /** Paths answered with a data file as it is. */
    private static final Map<String, String> FILES = new HashMap<>();

    static {
        FILES.put("weather/getEasyWeather", "weather.json");
        FILES.put("hotop/hotlist", "hotlist.json");
        FILES.put("douyin_hot_video/get_hot_video", "hotvideo.json");
        FILES.put("busniess_card/get_busniess_card", "busniess.json");
        FILES.put("ip_city", "ip_city.json");
    }

    private static Path dataDir;

    public static void main(String[] args) throws IOException {
        dataDir = Paths.get(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        System.out.println("ApiServer listening on " + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int status = 200;
        String body;
        if (path.equals("jrkb_init/reviewMode")) {
            String config = read("reviewMode.json");
            body = config == null ? error(1, "no data") : "{\"errorCode\":0,\"errorMsg\":\"ok\",\"data\":" + config + "}";
        } else if (path.equals("feedback")) {
            String desc = query.get("desc");
            if (desc == null || desc.trim().isEmpty()) {
                body = error(1, "desc is empty");
            } else {
                append("feedback.log", "desc=" + oneLine(desc) + "\tphone_email=" + oneLine(query.get("phone_email")));
                body = OK;
            }
        } else if (CHANNELS.contains(path)) {
            append("activations.log", "channel=" + path + "\tdataType=" + oneLine(query.get("dataType"))
                    + "\tchannelType=" + oneLine(query.get("channelType")) + "\tpkg=" + oneLine(query.get("pkg"))
                    + "\toaid=" + oneLine(query.get("oaid")) + "\timei=" + oneLine(query.get("imei")));
            body = OK;
        } else if (FILES.containsKey(path)) {
            String data = read(FILES.get(path));
            body = data == null ? error(1, "no data") : data;
        } else {
            status = 404;
            body = error(404, "not found");
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The file's text, or null when it is missing. */
    private static String read(String name) throws IOException {
        Path file = dataDir.resolve(name);
        return Files.isRegularFile(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim() : null;
    }

    private static synchronized void append(String name, String line) throws IOException {
        Files.write(dataDir.resolve(name), (line + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    /** Keeps a received value on one log line: backslash, tab and line breaks are escaped. */
    private static String oneLine(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\\", "\\\\").replace("\t", "\\t").replace("\r", "\\r").replace("\n", "\\n");
    }

    private static String error(int code, String message) {
        return "{\"errorCode\":" + code + ",\"errorMsg\":\"" + message + "\"}";
    }
}
