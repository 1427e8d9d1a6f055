// Stand-in for the app's backend server, which can't be had here. It answers the app's POST
// /<method> calls with pages of the lists in stubs/backend/data.json, and GET /images/<file>
// with the PNG files in stubs/backend/images. Tests and the start command run it in-process.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Backend {
    private static final Path HOME = Paths.get("stubs", "backend");

    private final HttpServer server;
    private final JSONObject data;

    private Backend(int port) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(HOME.resolve("data.json")), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Backend start(int port) throws IOException, JSONException {
        return new Backend(port);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        int status = 200;
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/images/")) {
            Path file = HOME.resolve("images").resolve(Paths.get(path.substring(8)).getFileName().toString());
            type = "image/png";
            if (Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else {
                status = 404;
                body = new byte[0];
            }
        } else {
            type = "application/json";
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            JSONObject reply;
            try {
                JSONObject params = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                reply = answer(path.substring(1), params, host);
            } catch (JSONException e) {
                reply = error(e.getMessage());
            }
            body = reply.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * One page of the method's rows: rows page*count to page*count+count-1.
     */
    JSONObject answer(String method, JSONObject params, String host) throws JSONException {
        if (!params.has("count") || !params.has("page")) {
            return error("count and page are needed");
        }
        JSONArray rows;
        if (method.equals("get_mobiles_sub_types")) {
            String brand = params.optString("type", params.optString("name"));
            if (brand.isEmpty()) {
                return error("type or name is needed");
            }
            rows = select(data.getJSONArray("models"), "name", brand);
        } else if (method.equals("get_mobiles_wallpapers")) {
            if (params.optString("name").isEmpty()) {
                return error("name is needed");
            }
            rows = wallpapers(params.getString("name"), host);
            if (rows == null) {
                return error("no item is named " + params.getString("name"));
            }
        } else if (method.startsWith("get_") && data.has(method)) {
            rows = data.getJSONArray(method);
        } else {
            return error("unknown method " + method);
        }
        int count = params.getInt("count");
        int first = params.getInt("page") * count;
        JSONArray page = new JSONArray();
        for (int i = first; i < Math.min(first + count, rows.length()); i++) {
            page.put(rows.get(i));
        }
        return new JSONObject().put("data", page);
    }

    /**
     * The wallpapers of the named item: urls relative to the images folder for models and brands,
     * absolute for the items of the other lists; null for a name that no list holds.
     */
    private JSONArray wallpapers(String name, String host) throws JSONException {
        String prefix = null;
        if (select(data.getJSONArray("models"), "type", name).length() > 0
                || select(data.getJSONArray("get_mobiles"), "name", name).length() > 0) {
            prefix = "";
        } else {
            for (Iterator<String> lists = data.keys(); lists.hasNext(); ) {
                String list = lists.next();
                if (list.startsWith("get_") && select(data.getJSONArray(list), "name", name).length() > 0) {
                    prefix = host + "/images/";
                }
            }
        }
        if (prefix == null) {
            return null;
        }
        JSONObject wallpapers = data.getJSONObject("wallpapers");
        JSONArray images = wallpapers.getJSONArray("images");
        JSONArray rows = new JSONArray();
        for (int i = 0; i < wallpapers.getInt("count"); i++) {
            rows.put(new JSONObject().put("name", name + " " + (i + 1)).put("url", prefix + images.getString(i % images.length())));
        }
        return rows;
    }

    private static JSONArray select(JSONArray rows, String key, String value) throws JSONException {
        JSONArray selected = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            if (value.equals(rows.getJSONObject(i).optString(key))) {
                selected.put(rows.getJSONObject(i));
            }
        }
        return selected;
    }

    private static JSONObject error(String message) {
        return new JSONObject(Collections.singletonMap("my_error", message));
    }
}
