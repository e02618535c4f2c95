package com.welnezo.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the earn server (earnserver.example) and the media host (media-host.example),
 * which cannot be had here. It listens on 127.0.0.1 and answers from the data file that the run
 * hands it, a JSON object with "users" and "videos":
 * POST /users.php returns "users" as it stands in the file;
 * POST /vids/videos.php with the form field page (from 1) returns that page of "videos",
 * PAGE_SIZE a page, and an empty array past the end.
 * Any other path, such as an image that Glide or Picasso asks for, gets 404.
 * The app's URLs stay as they are: useAsProxy() points the JVM's http proxy at this server.
 */
public class StandInServer {
    public static final int PAGE_SIZE = 5;

    private final JSONObject data;
    private final HttpServer server;

    public StandInServer(File dataFile) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Sends the app's plain http requests, whatever their host, to this server. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = null;
        if (exchange.getRequestMethod().equals("POST")) {
            if (path.equals("/users.php")) {
                body = String.valueOf(data.opt("users"));
            } else if (path.equals("/vids/videos.php")) {
                body = videoPage(formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "page"));
            }
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private String videoPage(String page) {
        JSONArray videos = data.optJSONArray("videos");
        JSONArray result = new JSONArray();
        int first = (Integer.parseInt(page) - 1) * PAGE_SIZE;
        for (int i = first; videos != null && i >= 0 && i < videos.length() && i < first + PAGE_SIZE; i++) {
            result.put(videos.opt(i));
        }
        return result.toString();
    }

    private static String formField(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && URLDecoder.decode(kv[0], "UTF-8").equals(name)) {
                return URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        return "1";
    }
}
