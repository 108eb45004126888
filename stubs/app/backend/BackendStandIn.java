// Backend stand-in: the server behind https://backend.example/api/mobile can't be had, so this small in-process HTTP
// server (127.0.0.1, ephemeral port, in-memory state per device) answers the app's requests with the JSON keys its jobs
// read. Tests and the start command call start() (which also points ApiClient at it via app.api.baseUrl) and reset().
package app.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendStandIn {
    public static final String PROPERTY = "app.api.baseUrl";
    private static final String API = "/api/mobile", APK = "/download/app.apk", WEBSITE = "https://backend.example";
    /** Quantities are ordered in steps of STEP (sent as max_qty, which the order form uses as its bundle size). */
    private static final long STEP = 100, MAX_ORDER = 10000, BONUS = 50;
    private static final int MAX_ATTEMPTS = 3, SEARCH_SECONDS = 1;
    private static final String[] ORDER_STATES = {"pending", "processing", "delivered"};

    private record Svc(String platform, String type, String label, String suffix, long cost, int dailyLimit, boolean webOnly) {}
    private record Task(int id, String title, String description, String instructions, String url, long reward,
                        boolean needImage, boolean needText) {}
    private record Channel(String platform, String channel, String name, String url, String subs, long reward) {}

    // slug (also the id the app sends back as "platform"), name, brand, brand_soft, handle_prefix, url_sample
    private static final String[][] PLATFORMS = {
            {"instagram", "Instagram", "#e1306c", "#fdebf1", "@", "https://instagram.com/p/CODE"},
            {"youtube", "YouTube", "#ff0000", "#ffecec", "", "https://youtube.com/watch?v=CODE"},
            {"tiktok", "TikTok", "#0a0a0a", "#f5f5f4", "@", "https://tiktok.com/@user/video/ID"}};
    private static final List<Svc> SERVICES = List.of(
            new Svc("instagram", "followers", "Followers", "followers", 2, 2, false),
            new Svc("instagram", "likes", "Likes", "likes", 1, 5, false),
            new Svc("instagram", "comments", "Comments", "comments", 5, 2, true),
            new Svc("youtube", "subscribers", "Subscribers", "subscribers", 3, 2, false),
            new Svc("youtube", "views", "Views", "views", 1, 5, false),
            new Svc("tiktok", "followers", "Followers", "followers", 2, 2, false),
            new Svc("tiktok", "likes", "Likes", "likes", 1, 5, false));
    private static final List<Task> TASKS = List.of(
            new Task(1, "Follow us on Instagram", "Follow our account", "Open the link, follow, take a screenshot",
                    "https://instagram.com/coinsapp", 40, true, false),
            new Task(2, "Comment on our latest post", "Leave a comment under the pinned post",
                    "Comment, then paste your comment and attach a screenshot", "https://instagram.com/p/CA0001", 60, true, true),
            new Task(3, "Tell us about the app", "Send a short review", "Write two sentences about the app",
                    WEBSITE + "/review", 30, false, true));
    private static final List<Channel> CHANNELS = List.of(
            new Channel("youtube", "UC-dailytech", "Daily Tech", "https://youtube.com/@dailytech", "12.4K", 30),
            new Channel("youtube", "UC-cookwithme", "Cook With Me", "https://youtube.com/@cookwithme", "3.1K", 25),
            new Channel("tiktok", "dance.daily", "Dance Daily", "https://tiktok.com/@dance.daily", "88K", 20));
    // id, screen, redirect path, colour
    private static final String[][] BANNERS = {{"1", "home", "/promo/welcome", "10a37f"}, {"2", "home", "/promo/bundles", "2563eb"}};

    private static final class Device {
        final String id, secret = UUID.randomUUID().toString().replace("-", "");
        long balance, bonusAt, cooldownUntil, claimUntil;
        int nextChannel, claimId, claimAttempts;
        boolean searching;
        Channel claim;
        final List<JSONObject> orders = new ArrayList<>(), history = new ArrayList<>();
        final Map<Integer, Integer> attempts = new HashMap<>();
        final Map<Integer, String> reasons = new HashMap<>();
        final Set<Integer> done = new HashSet<>();

        Device(String id) {
            this.id = id;
        }
    }

    private static HttpServer server;
    private static String root;
    private static final Map<String, Device> devices = new HashMap<>();
    private static int orderSeq, claimSeq;
    private static String minVersion;
    private static boolean regionRestricted;
    private static long startBalance;
    private static int claimSeconds, cooldownSeconds, bonusPeriodSeconds;

    static {
        reset();
    }

    private BackendStandIn() {
    }

    /** Starts the server once, sets the system property app.api.baseUrl and returns the API base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", BackendStandIn::handle);
            server.start();
            root = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty(PROPERTY, root + API);
        return root + API;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Forgets every device and order and restores the default settings. */
    public static synchronized void reset() {
        devices.clear();
        orderSeq = 1000;
        claimSeq = 0;
        minVersion = "1.0.0";
        regionRestricted = false;
        startBalance = 500;
        claimSeconds = 300;
        cooldownSeconds = 60;
        bonusPeriodSeconds = 86400;
    }

    /** A version above the app's 1.1.1 makes the app show its update screen. */
    public static synchronized void setMinVersion(String version) {
        minVersion = version;
    }

    public static synchronized void setRegionRestricted(boolean restricted) {
        regionRestricted = restricted;
    }

    /** Coins a device gets when it registers for the first time. */
    public static synchronized void setStartBalance(long coins) {
        startBalance = coins;
    }

    /** Claim deadline, cooldown after a finished claim, and daily bonus period, in seconds. */
    public static synchronized void setTimings(int claim, int cooldown, int bonusPeriod) {
        claimSeconds = claim;
        cooldownSeconds = cooldown;
        bonusPeriodSeconds = bonusPeriod;
    }

    private static synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JSONObject reply;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if (path.equals(APK)) {
                // Sent in 8 KiB pieces 100 ms apart, as over a real network, so the app's download progress shows.
                byte[] apk = apk();
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                ex.sendResponseHeaders(200, apk.length);
                try (OutputStream out = ex.getResponseBody()) {
                    for (int i = 0; i < apk.length; i += 8192) {
                        out.write(apk, i, Math.min(8192, apk.length - i));
                        out.flush();
                        Thread.sleep(100);
                    }
                }
                return;
            }
            if (path.startsWith("/img/banner-")) {
                send(ex, 200, "image/png", png(path.substring(12, path.length() - 4)));
                return;
            }
            String p = path.startsWith(API) ? path.substring(API.length()) : path;
            if (method.equals("POST") && p.equals("/register")) {
                reply = register(new JSONObject(new String(raw, StandardCharsets.UTF_8)));
                if (!reply.optBoolean("success")) {
                    code = 400;
                }
            } else {
                Device d = devices.get(ex.getRequestHeaders().getFirst("X-Device-Id"));
                String ts = ex.getRequestHeaders().getFirst("X-Ts");
                if (d == null || ts == null || !sha256(d.id + "." + ts + "." + d.secret).equals(ex.getRequestHeaders().getFirst("X-Sig"))) {
                    code = 401;
                    reply = fail("invalid_signature", null);
                } else {
                    reply = switch (method + " " + p) {
                        case "GET /platforms" -> platforms(d);
                        case "POST /order-token" -> order(d, new JSONObject(new String(raw, StandardCharsets.UTF_8)));
                        case "GET /tasks" -> tasks(d);
                        case "POST /task/request" -> requestTask(d);
                        case "POST /task/request/submit" -> submitClaim(d, multipart(ex, raw));
                        case "POST /task/submit" -> submitTask(d, multipart(ex, raw));
                        case "POST /task/daily-bonus" -> dailyBonus(d);
                        case "GET /wallet" -> obj("success", true, "balance", d.balance, "history", new JSONArray(d.history));
                        case "GET /banners" -> banners();
                        default -> method.equals("GET") && p.startsWith("/orders/") ? orders(d, p.substring(8)) : null;
                    };
                    if (reply == null) {
                        code = 404;
                        reply = fail("not_found", null);
                    }
                }
            }
        } catch (Exception e) {
            code = 400;
            reply = new JSONObject();
            try {
                reply = fail("bad_request", null);
            } catch (JSONException ignored) {
            }
        }
        send(ex, code, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject register(JSONObject body) throws JSONException {
        String id = body.optString("device_id").trim();
        if (id.isEmpty()) {
            return fail("device_id_required", null);
        }
        Device d = devices.get(id);
        if (d == null) {
            devices.put(id, d = new Device(id));
            if (startBalance > 0) {
                credit(d, startBalance, "Welcome bonus");
            }
        }
        JSONObject config = obj("min_version", minVersion, "apk_mobile_url", root + APK, "apk_url", root + APK,
                "website_url", WEBSITE);
        return obj("success", true, "secret", d.secret, "balance", d.balance, "region_restricted", regionRestricted,
                "config", config);
    }

    private static JSONObject platforms(Device d) throws JSONException {
        JSONArray data = new JSONArray();
        for (String[] pl : PLATFORMS) {
            JSONArray services = new JSONArray();
            for (Svc s : SERVICES) {
                if (!s.platform.equals(pl[0])) {
                    continue;
                }
                JSONArray packages = new JSONArray();
                for (long q : new long[]{1000, 5000}) {
                    String id = s.platform + "-" + s.type + "-" + q;
                    packages.put(obj("id", id, "quantity", q, "label", q / 1000 + "K " + s.suffix,
                            "price", q * s.cost / 1000 * 249 / 100.0, "currency", "USD", "redirect_url", WEBSITE + "/buy/" + id));
                }
                int used = ordersToday(d, s, null);
                services.put(obj("type", s.type, "label", s.label, "suffix", s.suffix, "max_qty", STEP,
                        "daily_limit", s.dailyLimit, "used_today", used, "limit_reached", used >= s.dailyLimit,
                        "web_only", s.webOnly, "reset_in", secondsToMidnight(), "jeton_cost", s.cost, "packages", packages));
            }
            data.put(obj("id", pl[0], "name", pl[1], "slug", pl[0], "brand", pl[2], "brand_soft", pl[3],
                    "handle_prefix", pl[4], "url_sample", pl[5], "services", services));
        }
        return obj("success", true, "data", data);
    }

    /** Errors come back in "message" as the codes the order form knows, with the unchanged balance. */
    private static JSONObject order(Device d, JSONObject b) throws JSONException {
        Svc s = SERVICES.stream().filter(x -> x.platform.equals(b.optString("platform")) && x.type.equals(b.optString("type")))
                .findFirst().orElse(null);
        long q = b.optLong("quantity");
        String target = b.optString("target").trim();
        String error = s == null ? "unknown_service"
                : s.webOnly ? "web_only"
                : q < STEP || q % STEP != 0 || q > MAX_ORDER ? "invalid_quantity"
                : target.isEmpty() ? "invalid_target"
                : ordersToday(d, s, target) > 0 ? "duplicate_target"
                : ordersToday(d, s, null) >= s.dailyLimit ? "limit_reached"
                : q * s.cost > d.balance ? "insufficient_jeton" : null;
        if (error != null) {
            return fail(error, d);
        }
        String code = "ORD" + ++orderSeq, name = platformName(s.platform);
        debit(d, q * s.cost, "Order " + code + ": " + q + " " + name + " " + s.suffix);
        d.orders.add(0, obj("order_code", code, "platform_slug", s.platform, "platform_name", name, "service_label", s.label,
                "type", s.type, "target", target, "quantity", q, "suffix", s.suffix, "status", ORDER_STATES[0],
                "created_at", now()));
        return obj("success", true, "order_code", code, "balance", d.balance, "cost", q * s.cost);
    }

    /** Each fetch moves every order one step on: pending, processing, delivered. */
    private static JSONObject orders(Device d, String deviceId) throws JSONException {
        if (!deviceId.equals(d.id)) {
            return fail("forbidden", d);
        }
        JSONArray data = new JSONArray();
        for (JSONObject o : d.orders) {
            data.put(new JSONObject(o.toString()));
            int i = List.of(ORDER_STATES).indexOf(o.getString("status"));
            o.put("status", ORDER_STATES[Math.min(i + 1, ORDER_STATES.length - 1)]);
        }
        return obj("success", true, "data", data);
    }

    private static JSONObject tasks(Device d) throws JSONException {
        JSONArray data = new JSONArray();
        for (Task t : TASKS) {
            boolean completed = d.done.contains(t.id), exhausted = d.attempts.getOrDefault(t.id, 0) >= MAX_ATTEMPTS;
            data.put(obj("id", t.id, "title", t.title, "description", t.description, "instructions", t.instructions,
                    "target_url", t.url, "reward_jeton", t.reward, "require_image", t.needImage, "require_text", t.needText,
                    "status", completed ? "completed" : exhausted ? "failed" : "available",
                    "last_reason", d.reasons.getOrDefault(t.id, ""), "completed", completed));
        }
        long bonusIn = secondsLeft(d.bonusAt + bonusPeriodSeconds * 1000L);
        return obj("success", true, "data", data,
                "daily_bonus", obj("amount", BONUS, "available", bonusIn == 0, "reset_in", bonusIn),
                "active_claim", activeClaim(d), "cooldown", secondsLeft(d.cooldownUntil), "balance", d.balance);
    }

    /** The first request starts a search (searching, search_for); the next one hands out the next channel. */
    private static JSONObject requestTask(Device d) throws JSONException {
        long cooldown = secondsLeft(d.cooldownUntil);
        if (cooldown > 0) {
            return obj("success", false, "searching", false, "cooldown", cooldown,
                    "message", "Next task in " + cooldown + " s");
        }
        JSONObject claim = activeClaim(d);
        if (claim == null && !d.searching) {
            d.searching = true;
            return obj("success", true, "searching", true, "search_for", SEARCH_SECONDS, "cooldown", 0,
                    "message", "Looking for a channel");
        }
        d.searching = false;
        if (claim == null) {
            if (d.nextChannel >= CHANNELS.size()) {
                return obj("success", false, "searching", false, "cooldown", 0, "message", "No tasks available right now");
            }
            d.claim = CHANNELS.get(d.nextChannel++);
            d.claimId = ++claimSeq;
            d.claimAttempts = 0;
            d.claimUntil = System.currentTimeMillis() + claimSeconds * 1000L;
            claim = activeClaim(d);
        }
        return obj("success", true, "claim", claim, "deadline", claim.getInt("deadline"), "searching", false,
                "search_for", 0, "cooldown", 0, "message", "Subscribe to " + d.claim.name);
    }

    private static JSONObject activeClaim(Device d) throws JSONException {
        if (d.claim == null || secondsLeft(d.claimUntil) == 0) {
            return null;
        }
        Channel c = d.claim;
        return obj("id", d.claimId, "platform", c.platform, "channel", c.channel, "channel_name", c.name,
                "channel_avatar", "", "channel_url", c.url, "subs", c.subs, "reward", c.reward,
                "deadline", secondsLeft(d.claimUntil));
    }

    /** A claim needs a screenshot; approval pays the reward and starts the cooldown. */
    private static JSONObject submitClaim(Device d, Map<String, byte[]> parts) throws JSONException {
        if (d.claim == null || !text(parts, "claim_id").equals(String.valueOf(d.claimId))) {
            return fail("unknown_claim", d);
        }
        if (secondsLeft(d.claimUntil) == 0) {
            d.claim = null;
            return obj("success", true, "approved", false, "expired", true, "reason", "The time to subscribe ran out",
                    "balance", d.balance, "message", "Claim expired");
        }
        String reason = missingProof(parts, true, false);
        if (reason == null) {
            long reward = d.claim.reward;
            credit(d, reward, "Subscribed to " + d.claim.name);
            d.claim = null;
            d.cooldownUntil = System.currentTimeMillis() + cooldownSeconds * 1000L;
            return obj("success", true, "approved", true, "reward", reward, "balance", d.balance,
                    "cooldown", cooldownSeconds, "message", "+" + reward + " coins");
        }
        int left = MAX_ATTEMPTS - ++d.claimAttempts;
        if (left == 0) {
            d.claim = null;
            d.cooldownUntil = System.currentTimeMillis() + cooldownSeconds * 1000L;
        }
        return rejected(d, reason, left).put("cooldown", left == 0 ? cooldownSeconds : 0);
    }

    /** A task's proof must meet its require_image / require_text; each task pays once and allows MAX_ATTEMPTS tries. */
    private static JSONObject submitTask(Device d, Map<String, byte[]> parts) throws JSONException {
        Task t = TASKS.stream().filter(x -> text(parts, "task_id").equals(String.valueOf(x.id))).findFirst().orElse(null);
        if (t == null) {
            return fail("unknown_task", d);
        }
        if (d.done.contains(t.id)) {
            return fail("already_completed", d);
        }
        int used = d.attempts.getOrDefault(t.id, 0);
        if (used >= MAX_ATTEMPTS) {
            return rejected(d, d.reasons.get(t.id), 0);
        }
        String reason = missingProof(parts, t.needImage, t.needText);
        if (reason == null) {
            d.done.add(t.id);
            d.reasons.remove(t.id);
            credit(d, t.reward, "Task: " + t.title);
            return obj("success", true, "approved", true, "reward", t.reward, "balance", d.balance,
                    "message", "+" + t.reward + " coins");
        }
        d.attempts.put(t.id, used + 1);
        d.reasons.put(t.id, reason);
        return rejected(d, reason, MAX_ATTEMPTS - used - 1);
    }

    private static JSONObject rejected(Device d, String reason, int left) throws JSONException {
        return obj("success", true, "approved", false, "reason", reason, "retry", left > 0, "exhausted", left == 0,
                "remaining_attempts", left, "balance", d.balance,
                "message", left > 0 ? "Proof rejected, " + left + " attempts left" : "No attempts left");
    }

    private static String missingProof(Map<String, byte[]> parts, boolean needImage, boolean needText) {
        byte[] image = parts.get("proof_image");
        if (needImage && (image == null || image.length == 0)) {
            return "A screenshot is required";
        }
        return needText && text(parts, "proof_text").isBlank() ? "Proof text is required" : null;
    }

    private static JSONObject dailyBonus(Device d) throws JSONException {
        long left = secondsLeft(d.bonusAt + bonusPeriodSeconds * 1000L);
        if (left > 0) {
            return fail("already_claimed", d).put("reset_in", left);
        }
        d.bonusAt = System.currentTimeMillis();
        credit(d, BONUS, "Daily bonus");
        return obj("success", true, "amount", BONUS, "balance", d.balance, "reset_in", bonusPeriodSeconds);
    }

    private static JSONObject banners() throws JSONException {
        JSONArray data = new JSONArray();
        for (String[] b : BANNERS) {
            data.put(obj("id", b[0], "image_url", root + "/img/banner-" + b[0] + ".png", "redirect_url", WEBSITE + b[2],
                    "screen", b[1]));
        }
        return obj("success", true, "data", data);
    }

    private static void credit(Device d, long amount, String title) throws JSONException {
        d.balance += amount;
        d.history.add(0, obj("type", "earn", "amount", amount, "title", title, "date", now()));
    }

    private static void debit(Device d, long amount, String title) throws JSONException {
        d.balance -= amount;
        d.history.add(0, obj("type", "spend", "amount", amount, "title", title, "date", now()));
    }

    /** Orders of this service placed today, all of them or only those for the given target. */
    private static int ordersToday(Device d, Svc s, String target) {
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        return (int) d.orders.stream().filter(o -> o.optString("platform_slug").equals(s.platform)
                && o.optString("type").equals(s.type) && o.optString("created_at").startsWith(today)
                && (target == null || o.optString("target").equalsIgnoreCase(target))).count();
    }

    private static String platformName(String slug) {
        for (String[] pl : PLATFORMS) {
            if (pl[0].equals(slug)) {
                return pl[1];
            }
        }
        return slug;
    }

    private static JSONObject fail(String message, Device d) throws JSONException {
        return obj("success", false, "message", message, "balance", d == null ? null : d.balance);
    }

    /** Pairs of key and value; a null value leaves the key out. */
    private static JSONObject obj(Object... kv) throws JSONException {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static Map<String, byte[]> multipart(HttpExchange ex, byte[] raw) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int body = part.indexOf("\r\n\r\n"), name = part.indexOf("name=\"");
            if (body > 0 && name >= 0 && name < body) {
                parts.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                        part.substring(body + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] value = parts.get(name);
        return value == null ? "" : new String(value, StandardCharsets.UTF_8).trim();
    }

    private static String sha256(String s) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    private static long secondsLeft(long untilMillis) {
        return Math.max(0, (untilMillis - System.currentTimeMillis() + 999) / 1000);
    }

    private static long secondsToMidnight() {
        Instant midnight = LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant();
        return secondsLeft(midnight.toEpochMilli());
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** The update file: 48 KiB of fixed bytes starting with the zip signature. */
    private static byte[] apk() {
        byte[] bytes = new byte[48 * 1024];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31 + 7);
        }
        bytes[0] = 'P';
        bytes[1] = 'K';
        return bytes;
    }

    private static byte[] png(String bannerId) throws IOException {
        String colour = BANNERS[0][3];
        for (String[] b : BANNERS) {
            if (b[0].equals(bannerId)) {
                colour = b[3];
            }
        }
        BufferedImage image = new BufferedImage(520, 172, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(colour, 16)));
        g.fillRect(0, 0, 520, 172);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
