package lannevo.com.bivip.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (it cannot be had): answers every ApiService endpoint on one port
 * for both hosts (BASE: App/... paths; SITE: app/... paths told apart by the app-action header),
 * from a JSON data file. It checks each body's sign, decrypts AES-hex bodies with BIVIP_AES_KEY /
 * BIVIP_AES_IV (the app's AesCrypt scheme), keeps users and their SMS codes (printed here), pages
 * and filters lists, changes its data on writes, takes OSS PUT uploads and serves the files that
 * its data names under /files/ (generated PNGs, placeholder APK bytes). Replies are plain JSON
 * {code, msg, data, common}. Candy amounts (candies, holdings, transfers) are kept in units of
 * 1/10000, as the app reads them.
 */
public class StandInServer {

    interface Action {
        JsonElement run(Req r) throws Fail;
    }

    static class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One decoded request: its fields, the caller (if logged in) and the reply's common part. */
    class Req {
        final JsonObject p;
        JsonObject user;
        JsonObject common;

        Req(JsonObject p) {
            this.p = p;
        }

        String s(String k) {
            JsonElement e = p.get(k);
            return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) throws Fail {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw new Fail(1, "数量不正确");
            }
        }

        JsonArray arr(String k) {
            JsonElement e = p.get(k);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        JsonObject user() throws Fail {
            if (user == null) throw new Fail(1, "请先登录");
            return user;
        }

        String uid() throws Fail {
            return user().get("userID").getAsString();
        }

        /** The caller's id, "" for a guest. */
        String me() {
            return user == null ? "" : str(user, "userID");
        }
    }

    private static final String SALT = "necessary";
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final File dataFile;
    private final Map<String, Action> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private JsonObject db;
    private HttpServer http;

    public StandInServer(File dataFile) {
        this.dataFile = dataFile;
        routeSite();
        routeBase();
    }

    /** The live data; tests may change it. */
    public synchronized JsonObject data() {
        return db;
    }

    /** The last SMS code sent to this phone (the console shows the same). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** (Re)reads the data file: what the writes changed is dropped, and the SMS codes sent. */
    public synchronized void load() throws IOException {
        smsCodes.clear();
        db = new JsonParser().parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public synchronized void start(int port) throws IOException {
        load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(new File(args.length > 1 ? args[1] : "stubs/server/seed.json"));
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on http://127.0.0.1:" + server.port() + "/");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            String method = ex.getRequestMethod();
            if ("PUT".equals(method)) {
                // OSS put object (path style /bucket/key): served back at /key
                uploads.put(path.replaceFirst("^/[^/]+", ""), body);
                send(ex, 200, "application/xml", new byte[0]);
            } else if ("GET".equals(method)) {
                serveFile(ex, path, base);
            } else {
                String action = ex.getRequestHeaders().getFirst("app-action");
                String key = path.replaceFirst("^/+", "").toLowerCase() + (action == null ? "" : "#" + action);
                byte[] out = gson.toJson(call(key, new String(body, StandardCharsets.UTF_8).trim(),
                        ex.getRequestHeaders().getFirst("session-id"), base)).getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/json; charset=utf-8", out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject call(String key, String body, String sessionId, String base) {
        JsonObject reply = new JsonObject();
        Action action = routes.get(key);
        try {
            if (action == null) throw new Fail(404, "未知接口 " + key);
            JsonObject p = new JsonParser().parse(body.startsWith("{") ? body : decrypt(body)).getAsJsonObject();
            if (!sign(p).equals(p.has("sign") ? p.get("sign").getAsString() : "")) throw new Fail(1, "签名错误");
            Req r = new Req(p);
            synchronized (this) {
                r.user = find("users", u -> u.get("userID").getAsString().equals(r.s("userID")));
                if (r.user != null && sessionId != null && !sessionId.equals(str(r.user, "session_id"))) {
                    JsonObject session = new JsonObject();
                    session.addProperty("code", 2);
                    session.addProperty("msg", "您的账号已在其他设备登录，请重新登录");
                    r.common = new JsonObject();
                    r.common.add("session", session);
                }
                reply.add("data", absolute(action.run(r), base));
            }
            reply.addProperty("code", 0);
            reply.addProperty("msg", "");
            if (r.common != null) reply.add("common", absolute(r.common, base));
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("code", 1);
            reply.addProperty("msg", "请求无法解析");
        }
        return reply;
    }

    /** GET: an upload, a file the data names under /files/ (PNG or APK bytes), or a plain page. */
    private void serveFile(HttpExchange ex, String path, String base) throws IOException {
        byte[] stored = uploads.get(path);
        if (stored != null) {
            // An upload always comes back as image/png, whatever Content-Type its PUT carried,
            // whereas OSS returns the Content-Type stored with the object.
            send(ex, 200, "image/png", stored);
        } else if (path.endsWith(".png") || path.endsWith(".jpg")) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int rgb = path.hashCode() | 0x404040;
            for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (path.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive", ("stand-in package " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            String query = ex.getRequestURI().getRawQuery();
            String title = path;
            JsonObject item = query == null ? null : pageItem(URLDecoder.decode(query, "UTF-8"));
            if (item != null) title = str(item, item.has("project_name") ? "project_name" : item.has("bourse_name") ? "bourse_name" : "title");
            String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + path
                    + (query == null ? "" : "?" + query) + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject pageItem(String query) {
        String[] kv = query.split("=", 2);
        if (kv.length < 2) return null;
        String list = kv[0].equals("projectID") ? "projects" : kv[0].equals("bourseID") ? "bourses" : kv[0].equals("eventID") ? "events" : null;
        return list == null ? null : find(list, o -> kv[1].equals(str(o, list.equals("events") ? "path" : "id")));
    }

    // ---- crypto (the app's computeSign and AesCrypt) ----

    static String md5Hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sign(JsonObject p) {
        TreeMap<String, String> map = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !e.getKey().equals("sign")) map.put(e.getKey(), e.getValue().getAsString());
        }
        map.put("key", md5Hex(SALT));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        return md5Hex(sb.toString());
    }

    private static byte[] pad16(String s) {
        StringBuilder sb = new StringBuilder(s == null ? "" : s);
        while (sb.length() < 16) sb.append('0');
        return sb.substring(0, 16).getBytes(StandardCharsets.UTF_8);
    }

    /** Decrypts AES/CBC/PKCS5 (= PKCS7 for AES) hex cipher text with the padded key and iv. */
    static String decrypt(String text) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(pad16(System.getenv("BIVIP_AES_KEY")), "AES"),
                    new IvParameterSpec(pad16(System.getenv("BIVIP_AES_IV"))));
            byte[] in = new byte[text.length() / 2];
            for (int i = 0; i < in.length; i++) in[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
            return new String(c.doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("bad encrypted body", e);
        }
    }

    // ---- data helpers ----

    private JsonArray list(String name) {
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> all(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String name, Predicate<JsonObject> filter) {
        List<JsonObject> found = all(name, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject need(String name, String idKey, String id) throws Fail {
        JsonObject o = find(name, x -> id.equals(str(x, idKey)));
        if (o == null) throw new Fail(1, "记录不存在");
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static Predicate<JsonObject> keyword(String kw, String... fields) {
        return o -> {
            if (kw == null || kw.isEmpty()) return true;
            for (String f : fields) if (str(o, f).toLowerCase().contains(kw.toLowerCase())) return true;
            return false;
        };
    }

    private static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o.deepCopy());
        return a;
    }

    private static List<JsonObject> page(List<JsonObject> items, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private int nextId(String name, String idKey) {
        int max = 0;
        for (JsonObject o : all(name, x -> true)) max = Math.max(max, (int) num(o, idKey));
        return max + 1;
    }

    /** Paths in the data such as "/files/x.png" or "/page/x" become addresses on this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("/(files|page)/.*")) return new JsonPrimitive(base + e.getAsString());
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, base));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), absolute(x.getValue(), base));
            return o;
        }
        return e;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private void checkSms(Req r) throws Fail {
        String code = smsCodes.get(r.s("phone").isEmpty() ? str(r.user(), "phone") : r.s("phone"));
        if (code == null || !code.equals(r.s("verifyCode"))) throw new Fail(1, "验证码错误");
    }

    /** A new session for the user, answered as login and register read it (LoginRsp / RegisterRsp keys). */
    private JsonObject login(JsonObject u) {
        u.addProperty("session_id", UUID.randomUUID().toString().replace("-", ""));
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.add("sessionID", u.get("session_id"));
        o.add("inviteCode", u.get("invite_code"));
        o.addProperty("userID", u.get("userID").getAsInt());
        return o;
    }

    private void addBvp(JsonObject u, double score, String remark) {
        u.addProperty("bvp", String.valueOf(num(u, "bvp") + score));
        list("bvpLogs").add(obj("id", String.valueOf(nextId("bvpLogs", "id")), "userID", str(u, "userID"), "score", String.valueOf(score),
                "remark", remark, "createtime", now()));
    }

    /**
     * A wallet, followed address or hand-made wallet in WalletMarket form with its value in USD. The
     * type is the one the asset list reads: "lead" (imported), "handmarket" / "handwallet" (manual).
     */
    private JsonObject walletView(JsonObject w) {
        double usd = 0;
        JsonArray coins = w.has("data") ? w.getAsJsonArray("data") : new JsonArray();
        for (JsonElement c : coins) usd += price(str(c.getAsJsonObject(), "coinname")) * num(c.getAsJsonObject(), "num");
        String kind = str(w, "kind");
        String type = kind.equals("hand") ? (str(w, "marketname").isEmpty() ? "handwallet" : "handmarket") : kind.isEmpty() ? str(w, "type") : kind;
        return obj("id", str(w, "id"), "marketname", w.get("marketname"), "type", type, "walletname", str(w, "walletname"),
                "allusd", usd, "list", coins.deepCopy());
    }

    /** The USDT price of a coin under the symbol that MarketPriceStore looks up, e.g. "ethusdt". */
    private double price(String coin) {
        for (JsonElement e : db.getAsJsonObject("prices").getAsJsonArray("data")) {
            if (str(e.getAsJsonObject(), "symbol").equalsIgnoreCase(coin + "usdt")) return num(e.getAsJsonObject(), "price");
        }
        return 0;
    }

    /** What the user's unclaimed drops (the bubbles of the BIB screen) add up to. */
    private String claimable(String uid) {
        double sum = 0;
        for (JsonObject d : all("drops", o -> str(o, "userID").equals(uid))) sum += num(d, "bvp");
        return BigDecimal.valueOf(sum).stripTrailingZeros().toPlainString();
    }

    private JsonArray chainCoins(String type, String address) throws Fail {
        JsonObject a = find("addresses", o -> str(o, "type").equalsIgnoreCase(type) && str(o, "address").equals(address));
        if (a == null) throw new Fail(1, "地址不存在");
        return a.getAsJsonArray("data").deepCopy();
    }

    private JsonObject ownWallet(Req r, String kind) throws Fail {
        String uid = r.uid();
        JsonObject w = find("wallets", o -> str(o, "id").equals(r.s("id")) && str(o, "userID").equals(uid) && str(o, "kind").equals(kind));
        if (w == null) throw new Fail(1, "钱包不存在");
        return w;
    }

    private JsonObject follow(Req r) throws Fail {
        String uid = r.uid();
        JsonObject f = find("follows", o -> str(o, "id").equals(r.s("id")) && str(o, "userID").equals(uid));
        if (f == null) throw new Fail(1, "关注不存在");
        return f;
    }

    /** A term's vote rows ranked by votes (num); vote is 1 on the rows this user voted for. */
    private JsonObject voteList(String day, String uid) {
        JsonObject term = db.getAsJsonObject("voteTerm");
        String d = day == null || day.isEmpty() ? str(term, "day") : day;
        List<JsonObject> items = all("voteProjects", o -> str(o, "day").equals(d));
        items.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "num")));
        JsonArray out = new JsonArray();
        for (JsonObject p : items) {
            JsonObject o = p.deepCopy();
            o.addProperty("vote", p.has("voters") && p.getAsJsonArray("voters").contains(new JsonPrimitive(uid)) ? 1 : 0);
            o.remove("voters");
            out.add(o);
        }
        return obj("topinfo", term.deepCopy(), "list", out, "day", d);
    }

    // ---- SITE: app/... with the app-action header (encrypted bodies) ----

    private void site(String path, String action, Action a) {
        routes.put(path.toLowerCase() + "#" + action, a);
    }

    private void routeSite() {
        site("app/user", "sms_send", r -> {
            // four digits: the SMS dialog's VerificationInputCodeView has four boxes
            String code = String.format("%04d", random.nextInt(10000));
            smsCodes.put(r.s("phone"), code);
            System.out.println("SMS to " + r.s("phone") + " (flag " + r.s("flag") + "): " + code);
            return null;
        });
        site("app/user", "login", r -> {
            JsonObject u = find("users", o -> str(o, "phone").equals(r.s("phone")));
            if (u == null) throw new Fail(1, "该手机号未注册");
            if (r.p.has("verifyCode")) checkSms(r);
            else if (!str(u, "password").equals(r.s("password"))) throw new Fail(1, "密码错误");
            return login(u);
        });
        site("app/user", "register", r -> {
            checkSms(r);
            if (find("users", o -> str(o, "phone").equals(r.s("phone"))) != null) throw new Fail(1, "该手机号已注册");
            int id = nextId("users", "userID");
            JsonObject u = obj("userID", id, "phone", r.s("phone"), "password", r.s("password"), "nickname", "用户" + id, "sex", 0,
                    "birthday", "", "img", "/files/avatar_default.png", "invite_code", "IV" + (1000 + id), "invite_bg", "/files/invite_bg.png",
                    "address", "", "level", 1, "cour", 0, "sign", 0, "c_level", "0", "newslevel", 0, "news", "", "flash", "", "project", "",
                    "bib", "0", "bvp", "0", "inviter", r.s("inviteCode"), "common_bourse", new JsonArray());
            list("users").add(u);
            return login(u);
        });
        site("app/user", "losePassword", r -> {
            checkSms(r);
            JsonObject u = find("users", o -> str(o, "phone").equals(r.s("phone")));
            if (u == null) throw new Fail(1, "该手机号未注册");
            u.addProperty("password", r.s("password"));
            return null;
        });
        site("app/user", "return_userinfo", r -> obj("cid", str(r.user(), "cid"), "name", str(r.user, "name"), "front_url", str(r.user, "front_url"),
                "back_url", str(r.user, "back_url"), "video_url", str(r.user, "video_url"), "c_level", str(r.user, "c_level")));
        // c_level as the app reads it: "0" none, "1" name and ID checked (photos pending), "2" photos in (done)
        site("app/user", "cid_verify", r -> {
            r.user().addProperty(str(r.user, "front_url").isEmpty() ? "front_url" : "back_url", r.s("image"));
            if (!str(r.user, "back_url").isEmpty() && num(r.user, "c_level") == 1) r.user.addProperty("c_level", "2");
            return obj("level", str(r.user, "c_level"));
        });
        site("app/user", "cid_verification", r -> {
            if (r.s("name").isEmpty() || !r.s("cid").matches("\\d{17}[\\dXx]")) throw new Fail(1, "姓名或身份证号不正确");
            r.user().addProperty("name", r.s("name"));
            r.user.addProperty("cid", r.s("cid"));
            r.user.addProperty("c_level", "1");
            return null;
        });
        site("app/user", "selfie", r -> {
            r.user().addProperty("video_url", r.s("data_url"));
            return null;
        });
        site("app/user", "modifyAccountInfo", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"nickname", "sex", "birthday"}) if (r.p.has(k)) u.addProperty(k, r.s(k));
            if (r.p.has("img")) {
                // the address of the picture the app put to OSS
                u.addProperty("img", r.s("img"));
                return new JsonPrimitive(r.s("img"));
            }
            return null;
        });
        site("app/user", "refreshCenter", r -> {
            JsonObject o = r.user().deepCopy();
            o.remove("password");
            return o;
        });
        site("app/user", "sysList", r -> arr(all("sysMessages", o -> true)));
        site("app/user", "noticeList", r -> arr(all("notices", o -> true)));
        site("app/user", "coinList", r -> obj("mycoin", str(r.user(), "bib"),
                "list", arr(all("biOrders", o -> str(o, "uid").equals(str(r.user, "userID"))))));
        site("app/user", "inCoin", r -> {
            list("biOrders").add(obj("uid", r.uid(), "type", 1, "type_text", "转入", "bi_name", r.s("bi_name"), "bi_num", r.s("bi_num"),
                    "col_add", r.s("col_add"), "pay_add", r.s("pay_add"), "status", 1, "status_text", "审核中", "remark", "",
                    "createtime", now(), "updatetime", now()));
            return null;
        });
        site("app/user", "outCoin", r -> {
            double n = r.d("bi_num");
            if (n <= 0 || n > num(r.user(), "bib")) throw new Fail(1, "余额不足");
            r.user.addProperty("bib", String.valueOf(num(r.user, "bib") - n));
            list("biOrders").add(obj("uid", r.uid(), "type", 2, "type_text", "转出", "bi_name", r.s("bi_name"), "bi_num", r.s("bi_num"),
                    "col_add", "", "pay_add", r.s("pay_add"), "status", 1, "status_text", "审核中", "remark", "",
                    "createtime", now(), "updatetime", now()));
            return null;
        });
        site("app/user", "bvpLog", r -> {
            String uid = r.uid();
            List<JsonObject> logs = all("bvpLogs", o -> str(o, "userID").equals(uid));
            logs.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "id")));
            return obj("bvplist", arr(all("drops", o -> str(o, "userID").equals(uid))), "loglist", arr(page(logs, 1, 20)));
        });
        site("app/user", "moreBvpList", r -> {
            String uid = r.uid();
            double last = r.s("lastID").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(r.s("lastID"));
            List<JsonObject> logs = all("bvpLogs", o -> str(o, "userID").equals(uid) && num(o, "id") < last);
            logs.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "id")));
            return arr(page(logs, 1, r.i("num", 20)));
        });
        site("app/user", "getBvp", r -> {
            String uid = r.uid();
            JsonObject drop = find("drops", o -> str(o, "userID").equals(uid) && str(o, "param").equals(r.s("param")));
            if (drop == null) throw new Fail(1, "已领取");
            list("drops").remove(drop);
            addBvp(r.user, num(drop, "bvp"), "领取BVP");
            return new JsonPrimitive(str(r.user, "bvp"));
        });
        site("app/index", "checkVersion", r -> {
            JsonObject v = db.getAsJsonObject("version");
            if (older(r.s("version"), str(v, "newversion"))) {
                if (r.common == null) r.common = new JsonObject();
                r.common.add("version", v.deepCopy());
            }
            return null;
        });
        site("app/index", "advert", r -> arr(all("adverts", o -> true)));
        site("app/index", "searchAll", r -> obj("bourse", arr(all("bourses", keyword(r.s("keyword"), "bourse_name"))),
                "project", arr(all("projects", keyword(r.s("keyword"), "project_name", "project_introduction"))),
                "app", arr(all("apps", keyword(r.s("keyword"), "app_name"))),
                "active", arr(all("events", keyword(r.s("keyword"), "title"))),
                "news", arr(all("news", keyword(r.s("keyword"), "title")))));
        site("app/index", "search_bourse", r -> arr(all("bourses", keyword(r.s("keyword"), "bourse_name"))));
        site("app/index", "search_project", r -> arr(all("projects", keyword(r.s("keyword"), "project_name", "project_introduction"))));
        site("app/index", "search_app", r -> arr(all("apps", keyword(r.s("keyword"), "app_name"))));
        site("app/index", "search_meeting", r -> arr(all("events", keyword(r.s("keyword"), "title"))));
        site("app/index", "search_news", r -> arr(all("news", keyword(r.s("keyword"), "title"))));
        site("app/index", "video", r -> {
            String today = String.valueOf(now() / 86400);
            if (today.equals(str(r.user(), "video_day"))) throw new Fail(1, "今日奖励已领取");
            r.user.addProperty("video_day", today);
            addBvp(r.user, 5, "观看视频");
            return null;
        });
        site("app/index", "daysign", r -> {
            String today = String.valueOf(now() / 86400);
            if (!today.equals(str(r.user(), "sign_day"))) {
                r.user.addProperty("sign_day", today);
                r.user.addProperty("sign", 1);
                addBvp(r.user, 1, "每日签到");
            }
            return obj("time", String.valueOf(now()), "bg_img", db.get("signBg"));
        });
        site("app/index", "videoList", r -> arr(all("videos", o -> true)));
        site("app/index", "indexConfig", r -> db.get("indexConfig").deepCopy());
        site("app/index", "getMessage", r -> need("messages", "id", r.s("mes_id")).deepCopy());
        site("app/wealth", "coinList", r -> arr(all("holdings", o -> str(o, "userID").equals(r.me()))));
        site("app/wealth", "outwealth", r -> {
            checkSms(r);
            String uid = r.uid();
            JsonObject h = find("holdings", o -> str(o, "userID").equals(uid) && str(o, "type").equals(r.s("bname")));
            double n = r.d("bnum");
            if (h == null || n <= 0 || n > num(h, "bnum")) throw new Fail(1, "余额不足");
            JsonObject fee = db.getAsJsonObject("fee");
            // candy amounts are in units of 1/10000; least is the least value (amount x price) the app checks
            if (n / 10000 * num(h, "price") < num(fee, "least")) throw new Fail(1, "提取数量不能少于" + str(fee, "least"));
            h.addProperty("bnum", num(h, "bnum") - n);
            list("transfers").add(obj("id", nextId("transfers", "id"), "userID", uid, "bname", r.s("bname"), "bnum", n, "feenum", r.d("feenum"),
                    "pay_add", r.s("pay_add"), "remark", "", "status", 1, "status_text", "审核中", "bourse", str(h, "isbourse"), "createtime", now(), "updatetime", now()));
            return null;
        });
        site("app/wealth", "wealthLog", r -> arr(all("transfers", o -> str(o, "userID").equals(r.me()))));
        site("app/wealth", "coinConfig", r -> db.get("fee").deepCopy());
        site("app/wealth", "siteList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : all("wallets", o -> str(o, "userID").equals(r.me()) && str(o, "kind").equals("lead"))) {
                out.add(obj("address", str(w, "address"), "walletname", str(w, "walletname")));
            }
            return out;
        });
        site("app/wealth", "candyList", r -> {
            JsonPrimitive uid = new JsonPrimitive(r.me());
            JsonArray out = new JsonArray();
            for (JsonObject c : page(all("candies", o -> true), r.i("page", 1), 10)) {
                JsonObject o = c.deepCopy();
                o.addProperty("vote", c.has("takers") && c.getAsJsonArray("takers").contains(uid) ? 1 : 0);
                o.remove("takers");
                out.add(o);
            }
            return out;
        });
        site("app/wealth", "getCandy", r -> {
            String uid = r.uid();
            JsonObject c = need("candies", "id", r.s("candyID"));
            if (!c.has("takers")) c.add("takers", new JsonArray());
            if (c.getAsJsonArray("takers").contains(new JsonPrimitive(uid))) throw new Fail(1, "已领取");
            double amount = num(c, "per_num");
            if (num(c, "rece_num") + amount > num(c, "total_num")) throw new Fail(1, "已领完");
            c.getAsJsonArray("takers").add(uid);
            c.addProperty("rece_num", String.valueOf((long) (num(c, "rece_num") + amount)));
            JsonObject h = find("holdings", o -> str(o, "userID").equals(uid) && str(o, "type").equals(str(c, "name")));
            if (h == null) {
                h = obj("id", nextId("holdings", "id"), "userID", uid, "type", str(c, "name"), "bnum", 0, "fnum", 0, "price", num(c, "price"),
                        "status_text", "", "isbourse", "0", "url", "", "createtime", now());
                list("holdings").add(h);
            }
            h.addProperty("bnum", num(h, "bnum") + amount);
            return obj("name", str(c, "name"), "num", amount, "price", num(c, "price"));
        });
        site("app/project", "voteList", r -> voteList(null, r.me()));
        site("app/project", "voteOutList", r -> voteList(r.s("day"), r.me()));
        site("app/project", "vote", r -> {
            int n = r.i("num", 0);
            if (n <= 0 || n > num(r.user(), "bib")) throw new Fail(1, "余额不足");
            JsonObject p = need("voteProjects", "id", r.s("projectID"));
            p.addProperty("num", String.valueOf((long) num(p, "num") + n));
            if (!p.has("voters")) p.add("voters", new JsonArray());
            p.getAsJsonArray("voters").add(r.uid());
            r.user.addProperty("bib", String.valueOf(num(r.user, "bib") - n));
            return null;
        });
        site("app/signin", "Signout", r -> {
            if (r.user != null) r.user.addProperty("session_id", "");
            return null;
        });
        site("app/Reward", "share", r -> {
            addBvp(r.user(), 2, "分享奖励 " + r.s("typeid") + "/" + r.s("id"));
            return null;
        });
        routes.put("app/app/aliyundun", r -> {
            if (r.s("token").isEmpty() || r.s("sessionID").isEmpty()) throw new Fail(1, "验证失败");
            return null;
        });
    }

    // ---- BASE: App/... paths (signed bodies) ----

    private void base(String path, Action a) {
        routes.put(path.toLowerCase(), a);
    }

    private void routeBase() {
        base("App/Index/getIndex", r -> obj("commonBourse", arr(all("bourses", common(r))),
                "app", arr(page(all("apps", o -> true), 1, 8)), "eventBanner", arr(all("eventBanners", o -> true)),
                "banner", arr(all("banners", o -> true)), "project", arr(all("projects", o -> str(o, "hot").equals("true"))),
                "actiontime", new JsonObject()));
        base("App/Index/getBourse", r -> obj("list", arr(page(all("bourses", o -> true), r.i("page", 1), 10))));
        base("App/Index/getProject", r -> {
            JsonArray tags = r.arr("tag_id");
            List<JsonObject> items = all("projects", keyword(r.s("keyword"), "project_name", "project_introduction").and(o -> {
                if (r.p.has("type") && r.i("type", 0) != 0 && num(o, "type") != r.i("type", 0)) return false;
                for (JsonElement t : tags) if (!o.getAsJsonArray("tags").contains(new JsonPrimitive(t.getAsInt()))) return false;
                return true;
            }));
            items.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "createtime")));
            int size = r.i("pageSize", 10);
            return obj("pages", (items.size() + size - 1) / size, "count", items.size(), "page", r.i("page", 1),
                    "list", arr(page(items, r.i("page", 1), size)));
        });
        base("App/Index/getProTag", r -> obj("list", arr(all("proTags", o -> true))));
        base("App/Index/getBourseIcon", r -> obj("commonBourse", arr(all("bourses", common(r))),
                "uncommonBourse", arr(all("bourses", common(r).negate()))));
        base("App/Index/editBourseIcon", r -> {
            JsonArray ids = new JsonArray();
            for (JsonElement e : r.arr("data")) ids.add(e.getAsString());
            r.user().add("common_bourse", ids);
            return null;
        });
        // "app" is the first category's page: MoreAppActivity hands it to its first tab
        base("App/Index/getAPP", r -> {
            JsonArray tags = list("appCategories");
            String first = tags.size() == 0 ? null : str(tags.get(0).getAsJsonObject(), "id");
            return obj("app", arr(page(all("apps", o -> str(o, "category_id").equals(first)), r.i("page", 1), 10)), "tag", tags.deepCopy());
        });
        base("App/Index/getMore", r -> obj("list", arr(page(all("apps", o -> r.s("app_category").isEmpty() || str(o, "category_id").equals(r.s("app_category"))),
                r.i("page", 1), 10))));
        base("App/Index/getEventMeeting", r -> obj("list", arr(page(all("events", o -> true), r.i("page", 1), 10))));
        base("App/MyInfo/feedback", r -> {
            if (r.s("feedback_content").isEmpty()) throw new Fail(1, "请填写反馈内容");
            list("feedback").add(obj("userID", r.s("userID"), "feedback_content", r.s("feedback_content"), "email", r.s("email"), "createtime", now()));
            return null;
        });
        base("App/Market/marketList", r -> obj("items", arr(market(r, "marketname"))));
        base("App/Market/coinMarketList", r -> obj("data", arr(market(r, "coinname"))));
        base("App/Market/huobiMarket", r -> db.get("prices").deepCopy());
        base("App/Asset/getAsset", r -> {
            String uid = r.uid();
            JsonArray out = new JsonArray();
            for (JsonObject w : all("wallets", o -> str(o, "userID").equals(uid))) out.add(walletView(w));
            return obj("data", out, "bvp", str(r.user, "bvp"), "wbvp", claimable(uid));
        });
        base("App/Asset/addLeading", r -> {
            JsonArray coins = chainCoins(r.s("type"), r.s("address"));
            String id = String.valueOf(nextId("wallets", "id"));
            list("wallets").add(obj("id", id, "userID", r.uid(), "kind", "lead", "type", r.s("type"), "address", r.s("address"),
                    "walletname", r.s("walletname"), "data", coins));
            return obj("id", id);
        });
        base("App/Asset/Leading", r -> {
            JsonObject w = ownWallet(r, "lead");
            return obj("address", str(w, "address"), "walletname", str(w, "walletname"), "data", w.get("data").deepCopy());
        });
        base("App/Asset/saveLeading", r -> {
            JsonObject w = ownWallet(r, "lead");
            w.addProperty("walletname", r.s("walletname"));
            w.add("data", r.arr("cost_data"));
            return null;
        });
        base("App/Asset/addHand", r -> {
            String id = String.valueOf(nextId("wallets", "id"));
            list("wallets").add(obj("id", id, "userID", r.uid(), "kind", "hand", "type", "hand", "walletname", r.s("walletname"),
                    "marketname", r.p.has("marketname") ? r.s("marketname") : null, "remark", r.s("remark"), "data", r.arr("data")));
            return obj("id", id);
        });
        base("App/Asset/getHandWallet", r -> {
            JsonObject w = ownWallet(r, "hand");
            return obj("id", str(w, "id"), "walletname", str(w, "walletname"), "marketname", str(w, "marketname"), "remark", str(w, "remark"),
                    "data", w.get("data").deepCopy());
        });
        base("App/Asset/saveHandWallet", r -> {
            JsonObject w = ownWallet(r, "hand");
            w.addProperty("remark", r.s("remark"));
            w.add("data", r.arr("cost_data"));
            return null;
        });
        base("App/Asset/delHand", r -> {
            list("wallets").remove(ownWallet(r, "hand"));
            return null;
        });
        base("App/Asset/delLead", r -> {
            list("wallets").remove(ownWallet(r, "lead"));
            return null;
        });
        base("App/Asset/getBourse", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : all("bourses", o -> true)) out.add(obj("logo_img", str(b, "logo_img"), "bourse_name", str(b, "bourse_name")));
            return obj("data", out);
        });
        base("App/Asset/getAllCoin", r -> obj("data", arr(all("coins", o -> true))));
        base("App/Address/search", r -> {
            JsonObject out = obj("data", chainCoins(r.s("type"), r.s("address")));
            JsonObject f = find("follows", o -> str(o, "userID").equals(r.me()) && str(o, "address").equals(r.s("address")));
            if (f != null) {
                out.addProperty("id", str(f, "id"));
                out.addProperty("walletname", str(f, "walletname"));
                out.addProperty("remark", str(f, "remark"));
                out.add("user_data", f.get("data").deepCopy());
            }
            return out;
        });
        base("App/Address/focu", r -> {
            chainCoins(r.s("type"), r.s("address"));
            String uid = r.uid();
            if (find("follows", o -> str(o, "userID").equals(uid) && str(o, "address").equals(r.s("address"))) != null) throw new Fail(1, "已关注");
            // code 5: the app shows its five-wallet limit dialog
            if (all("follows", o -> str(o, "userID").equals(uid)).size() >= 5) throw new Fail(5, "最多关注5个钱包");
            String id = String.valueOf(nextId("follows", "id"));
            list("follows").add(obj("id", id, "userID", uid, "type", r.s("type"), "address", r.s("address"), "walletname", r.s("walletname"),
                    "remark", "", "data", r.arr("cost_data")));
            return obj("id", id);
        });
        base("App/Address/saveFocuAdd", r -> {
            JsonObject f = follow(r);
            f.addProperty("walletname", r.s("walletname"));
            f.add("data", r.arr("cost_data"));
            return obj("id", str(f, "id"));
        });
        base("App/Address/focuDetail", r -> {
            JsonObject f = follow(r);
            return obj("id", str(f, "id"), "walletname", str(f, "walletname"), "remark", str(f, "remark"), "address", str(f, "address"),
                    "data", chainCoins(str(f, "type"), str(f, "address")), "user_data", f.get("data").deepCopy());
        });
        base("App/Address/unfocu", r -> {
            list("follows").remove(follow(r));
            return null;
        });
        base("App/Address/focuList", r -> {
            String uid = r.uid();
            JsonArray out = new JsonArray();
            for (JsonObject f : all("follows", o -> str(o, "userID").equals(uid))) {
                JsonObject w = f.deepCopy();
                w.add("data", chainCoins(str(f, "type"), str(f, "address")));
                out.add(walletView(w));
            }
            return obj("data", out, "bvp", str(r.user, "bvp"), "wbvp", claimable(uid));
        });
        base("App/Information/getMessage", r -> {
            List<JsonObject> items = all("messages", o -> true);
            items.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "time")));
            return obj("list", arr(page(items, r.i("page", 1), 10)));
        });
    }

    /** The exchanges the caller keeps (its common_bourse), or those marked common for a guest. */
    private static Predicate<JsonObject> common(Req r) {
        JsonArray mine = r.user == null ? null : r.user.getAsJsonArray("common_bourse");
        return o -> mine == null ? str(o, "common").equals("true") : mine.contains(new JsonPrimitive(str(o, "id")));
    }

    /** True when version a (e.g. "1.0.9") is before b (e.g. "1.0.10"); an empty a counts as before. */
    private static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : -1;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : -1;
            if (p != q) return p < q;
        }
        return false;
    }

    /** Market rows filtered by one name field, sorted by sort (1 time, 2 price, 3 change; asc 1 ascending), paged. */
    private List<JsonObject> market(Req r, String field) {
        String name = r.s(field);
        List<JsonObject> items = all("markets", o -> name.isEmpty() || str(o, field).equalsIgnoreCase(name));
        String[] keys = {"time", "price_cny", "change_rate"};
        String key = keys[Math.max(1, Math.min(3, r.i("sort", 1))) - 1];
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> num(o, key));
        items.sort(r.i("asc", 0) == 1 ? c : c.reversed());
        return page(items, r.i("page", 1), r.i("pageSize", 20));
    }
}
