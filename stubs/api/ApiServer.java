// Stand-in for the app's API server, which can't be had here: a JDK HttpServer that answers the
// app's four calls from data.json and each request. Run alone: ApiServer [data.json] (port 8787).
package api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class ApiServer {
    public static final int PORT = 8787;

    final JsonObject data;
    /** The day, in the sender's zone, of each user's last claim of each check-in. */
    final Map<String, LocalDate> claims = new HashMap<>();
    HttpServer server;

    public ApiServer(JsonObject data) {
        this.data = data;
    }

    public static JsonObject read(String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public ApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String call = exchange.getRequestURI().getPath().substring(1);
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            answer = answer(call, exchange.getRequestHeaders().getFirst("imei"), body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
        } catch (RuntimeException e) {
            answer = reply(false, "Bad request: " + e.getMessage(), null);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized JsonObject answer(String call, String imei, JsonObject body) {
        switch (call) {
            case "GetNotifications":
                return list("news", "No news yet");
            case "GetDailyCheckIn":
                return list("checkins", "No check-ins today");
            case "GetUserData":
                return userData(imei, body);
            case "DailyCheckInCredit":
                return credit(imei, body);
            default:
                return reply(false, "Unknown call " + call, null);
        }
    }

    JsonObject list(String name, String whenEmpty) {
        JsonArray items = data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
        return items.size() == 0 ? reply(false, whenEmpty, null) : reply(true, "OK", items);
    }

    /** Each field of the request must match the package's field of the same name. */
    JsonObject userData(String imei, JsonObject body) {
        JsonObject pack = data.getAsJsonObject("package");
        boolean known = body.size() > 0;
        for (Entry<String, JsonElement> field : body.entrySet()) {
            known &= field.getValue().equals(pack.get(field.getKey()));
        }
        if (!known) return reply(false, "This application is not registered", null);
        JsonObject user = user(imei);
        if (user == null) return reply(false, "No account for this device, please sign in again", null);
        JsonObject out = new JsonObject();
        out.add("user", user);
        for (String name : new String[]{"google_app_id", "g_banner", "g_interstitial", "g_video", "g_native", "package"}) {
            out.add(name, data.get(name));
        }
        return reply(true, "OK", out);
    }

    /** Adds the check-in's coins to the user's balance, once a day in the sender's time zone. */
    JsonObject credit(String imei, JsonObject body) {
        JsonObject user = user(imei);
        if (user == null) return reply(false, "No account for this device, please sign in again", null);
        JsonObject checkin = null;
        for (JsonElement item : data.getAsJsonArray("checkins")) {
            if (item.getAsJsonObject().get("id").equals(body.get("checkin_id"))) checkin = item.getAsJsonObject();
        }
        if (checkin == null) return reply(false, "Unknown check-in", null);
        LocalDate today = LocalDate.now(ZoneId.of(body.get("timezone").getAsString()));
        String key = user.get("imei").getAsString() + "/" + checkin.get("id");
        if (today.equals(claims.get(key))) return reply(false, "You have already claimed this reward today", null);
        claims.put(key, today);
        int coins = checkin.get("coins").getAsInt();
        int balance = user.get("final_balance").getAsInt() + coins;
        user.addProperty("final_balance", balance);
        JsonObject out = new JsonObject();
        out.addProperty("final_balance", balance);
        return reply(true, "You got " + coins + " coins, your balance is now " + balance, out);
    }

    /** The user whose IMEI is one of the header's comma-joined IMEIs. */
    JsonObject user(String imei) {
        List<String> imeis = Arrays.asList(imei == null ? new String[0] : imei.split(","));
        for (JsonElement item : data.getAsJsonArray("users")) {
            if (imeis.contains(item.getAsJsonObject().get("imei").getAsString())) return item.getAsJsonObject();
        }
        return null;
    }

    static JsonObject reply(boolean flag, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", flag);
        reply.addProperty("message", message);
        if (data != null) reply.add("data", data);
        return reply;
    }

    public static void main(String[] args) throws IOException {
        new ApiServer(read(args.length > 0 ? args[0] : "stubs/api/data.json")).start();
        System.out.println("API stand-in on http://localhost:" + PORT + "/");
    }
}
