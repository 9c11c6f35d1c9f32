/*
 * Stand-in for the fund API server that the app calls (base URL set in Launch/StartPiece). It
 * serves the paths used by the pieces and gateways with the app's envelope {code, msg, data}
 * (code 200 on success; 401 when the Authorization token is missing or unknown; 500 or 1 with a
 * message on failure), keeps its state in memory, and loads it at start from
 * stubs/resources/fund-api-data.json. SMS and captcha codes are printed to stdout.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torvetix.jiahongfunds.Utils.MoneyFormat;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Predicate;

public class FundApiServer {
    /** One API path: gets the request, returns the data (or an Env), throws Fail for an error. */
    interface Api {
        Object call(Req r);
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A whole envelope, for the calls whose rate or date comes back in msg or beside data. */
    static class Env {
        final JsonObject o = new JsonObject();
    }

    static class Req {
        List<String> args = new ArrayList<>();
        Map<String, String> p = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        String arg(int i) {
            return i < args.size() ? args.get(i) : "";
        }

        double d(String k) {
            try {
                return Double.parseDouble(p(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Api> routes = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> calls = new HashMap<>();
    private final Random random = new Random();
    private final JsonObject db;
    private final HttpServer server;
    private String base;
    private int seq = 1000;

    public FundApiServer(int port) throws Exception {
        db = JsonParser.parseString(loadData()).getAsJsonObject();
        for (JsonObject f : list(db.getAsJsonArray("funds"))) {
            db.getAsJsonObject("fundDefaults").entrySet().forEach(e -> {
                if (!f.has(e.getKey())) f.add(e.getKey(), e.getValue().deepCopy());
            });
        }
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                ex.close();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static FundApiServer start() {
        try {
            return new FundApiServer(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    /** The SMS code last sent to this phone (for tests, as a user reads it off the phone). */
    public synchronized String smsCode(String phone) {
        return codes.get("sms:" + phone);
    }

    /** How many requests this path has had (for tests, as a request log shows it). */
    public synchronized int calls(String path) {
        return calls.getOrDefault(path, 0);
    }

    public void stop() {
        server.stop(0);
    }

    /** Port from the first argument or -Dfundapi.port (default 8080). */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("fundapi.port", "8080"));
        System.out.println("Fund API stand-in at " + new FundApiServer(port).baseUrl());
    }

    private static String loadData() throws Exception {
        String file = System.getProperty("fundapi.data");
        if (file != null) return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        InputStream in = FundApiServer.class.getClassLoader().getResourceAsStream("fund-api-data.json");
        if (in == null) return new String(Files.readAllBytes(Paths.get("stubs/resources/fund-api-data.json")), StandardCharsets.UTF_8);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).toString();
        }
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().trim().replaceAll("/+", "/").replaceAll("/$", "");
        if (path.startsWith("/img/") || path.startsWith("/files/")) {
            byte[] bytes = path.startsWith("/img/") ? png(path) : pdf();
            ex.getResponseHeaders().set("Content-Type", path.startsWith("/img/") ? "image/png" : "application/pdf");
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            return;
        }
        Req r = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), r.p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.trim().startsWith("{")) {
            try {
                r.body = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                System.out.println("[fund-api] unreadable JSON body: " + e.getMessage());
            }
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
            }
        } else if (!type.contains("multipart")) {
            parseForm(body, r.p);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            synchronized (this) {
                r.user = tokens.get(auth.replaceFirst("^Bearer\\s+", "").trim());
            }
        }
        String[] segs = path.split("/");
        Api api = null;
        for (int n = segs.length; n > 1 && api == null; n--) {
            api = routes.get(String.join("/", Arrays.copyOf(segs, n)));
            if (api != null) r.args = new ArrayList<>(Arrays.asList(segs).subList(n, segs.length));
        }
        JsonObject out;
        int status = 200;
        if (api == null) {
            status = 404;
            out = env(404, "接口不存在");
        } else {
            try {
                Object result;
                synchronized (this) {
                    calls.merge(path, 1, Integer::sum);
                    result = api.call(r);
                }
                if (result instanceof Env) {
                    out = ((Env) result).o;
                } else {
                    out = env(200, "操作成功");
                    out.add("data", gson.toJsonTree(result));
                }
            } catch (Fail f) {
                out = env(f.code, f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = env(500, "请求参数错误: " + e.getMessage());
            }
        }
        System.out.println("[fund-api] " + ex.getRequestMethod() + " " + path + " -> " + out.get("code"));
        byte[] bytes = gson.toJson(out).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static JsonObject env(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static Env msgEnv(String msg, Object data) {
        Env e = new Env();
        e.o.addProperty("code", 200);
        e.o.addProperty("msg", msg);
        if (data != null) e.o.add("data", new Gson().toJsonTree(data));
        return e;
    }

    /** A plain coloured square; the colour follows the file name so pictures tell apart. */
    private static byte[] png(String name) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] pdf() {
        String page = "1 0 0 rg 50 50 100 100 re f\n"; // a red square in the middle of the page
        return ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj "
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]/Contents 4 0 R>>endobj\n4 0 obj<</Length "
                + page.length() + ">>stream\n" + page + "endstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);
    }

    // ---------------------------------------------------------------- helpers

    private void on(String path, Api api) {
        routes.put(path, api);
    }

    private static JsonObject user(Req r) {
        if (r.user == null) throw new Fail(401, "请先登录");
        return r.user;
    }

    private JsonArray arr(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private JsonObject map(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static double n(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The postcode of the area with this code, searched through the area tree. */
    private static String postcode(JsonArray areas, String code) {
        for (JsonObject a : list(areas)) {
            String p = s(a, "code").equals(code) ? s(a, "postCode") : postcode(a.getAsJsonArray("childList"), code);
            if (!p.isEmpty()) return p;
        }
        return "";
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private JsonObject find(JsonArray a, String key, String value, String error) {
        for (JsonObject o : list(a)) if (s(o, key).equals(value)) return o;
        throw new Fail(500, error);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v == null ? null : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String today() {
        return LocalDate.now().format(DAY);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The page asked for by current/size or pageNo/pageSize, in the field names of every list DTO. */
    private static JsonObject page(List<? extends JsonElement> all, Req r) {
        int size = (int) (r.d("size") > 0 ? r.d("size") : r.d("pageSize") > 0 ? r.d("pageSize") : 10);
        int current = (int) Math.max(1, r.d("current") > 0 ? r.d("current") : r.d("pageNo"));
        JsonArray items = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) items.add(all.get(i));
        int pages = (all.size() + size - 1) / size;
        JsonObject o = obj("total", all.size(), "totalCount", all.size(), "current", current, "currPage", current, "pageNo", current,
                "size", size, "pageSize", size, "pages", pages, "totalPage", pages);
        o.add("list", items);
        o.add("records", items);
        return o;
    }

    private String sms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put("sms:" + phone, code);
        System.out.println("[fund-api] SMS code for " + phone + ": " + code);
        return code;
    }

    private void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get("sms:" + phone))) throw new Fail(500, "短信验证码错误");
        codes.remove("sms:" + phone);
    }

    private static void checkTradePassword(JsonObject u, String pwd) {
        if (s(u, "tradePassword").isEmpty()) throw new Fail(500, "请先设置交易密码");
        if (!s(u, "tradePassword").equals(pwd)) throw new Fail(500, "交易密码错误");
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : list(db.getAsJsonArray("users"))) if (s(u, "phone").equals(phone)) return u;
        return null;
    }

    private JsonObject login(JsonObject u, boolean isNew) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u);
        JsonObject info = u.getAsJsonObject("foxUserInfo");
        return obj("id", (int) n(info, "id"), "username", s(u, "phone"), "phone", s(u, "phone"), "token", token, "name", s(info, "name"),
                "idCard", s(info, "idCard"), "gender", s(info, "gender"), "nationality", s(info, "nationality"), "personCode", s(u, "userCode"),
                "status", 1, "signStatus", (int) n(info, "signStatus"), "foursElement", (int) n(info, "foursElement"), "regSource", 1,
                "isRegister", isNew ? "1" : "0", "loginTime", System.currentTimeMillis(), "expireTime", System.currentTimeMillis() + 86400000L * 7,
                "createTime", s(info, "createTime"));
    }

    // ---------------------------------------------------------------- funds

    private JsonObject fund(String code) {
        return find(db.getAsJsonArray("funds"), "fundCode", code.trim(), "基金不存在");
    }

    private static boolean money(JsonObject f) {
        return "货币基金".equals(s(f, "categoryLevel1Name"));
    }

    private static JsonArray last(JsonObject f) {
        JsonArray navs = f.getAsJsonArray("navs");
        return navs.get(navs.size() - 1).getAsJsonArray();
    }

    private static double nav(JsonObject f) {
        return money(f) ? 1.0 : last(f).get(1).getAsDouble();
    }

    /** A fund in the field names of all fund DTOs, without its history and detail lists. */
    private JsonObject view(JsonObject f, JsonObject u) {
        JsonObject v = f.deepCopy();
        for (String k : new String[]{"navs", "managers", "stocks", "asset", "scale", "files", "tags"}) v.remove(k);
        JsonArray l = last(f);
        JsonArray navs = f.getAsJsonArray("navs");
        JsonArray prev = navs.get(Math.max(0, navs.size() - 2)).getAsJsonArray();
        String ed = l.get(0).getAsString();
        v.addProperty("ed", ed);
        v.addProperty("lastDate", ed);
        v.addProperty("nowEd", ed);
        v.addProperty("nav", nav(f));
        v.addProperty("netValue", String.valueOf(nav(f)));
        if (money(f)) {
            v.addProperty("fundUnitIncomePer10kshares", l.get(1).getAsDouble());
            v.addProperty("perMyriadIncome", l.get(1).getAsString());
            v.addProperty("last7DaysYield", l.get(2).getAsDouble());
            v.addProperty("nvGrowth7d", l.get(2).getAsDouble());
        } else {
            double day = round2((l.get(1).getAsDouble() / prev.get(1).getAsDouble() - 1) * 100);
            v.addProperty("nvGrowth7d", day);
            v.addProperty("nvgCompareWithPreviousTerm", day);
        }
        v.addProperty("nvIncreaseRatioOtw", n(f, "nvIncreaseRatio1m") / 4);
        v.addProperty("nvIncreaseRatioOtm", n(f, "nvIncreaseRatio1m"));
        v.addProperty("id", Integer.parseInt(s(f, "fundCode")));
        v.addProperty("qiGouE", n(f, "minbuye"));
        v.addProperty("firstLowAmt", n(f, "minbuye"));
        v.addProperty("biLv", String.format("%.2f", money(f) ? l.get(2).getAsDouble() : n(f, "nvIncreaseRatio1y")));
        v.addProperty("revenueStage", money(f) ? "七日年化" : "近一年");
        v.addProperty("yieldRatio", v.get("biLv").getAsString());
        v.addProperty("benefitType", "4"); // the list holders' period codes: "1" 1m, "2" 3m, "3" 6m, "4" 1y, "5" 2y, "6" 3y, else 5y
        v.addProperty("labelName", s(f, "fundName"));
        v.addProperty("manageName", s(f, "fundManagerName"));
        v.addProperty("expertComment", s(f, "whyRecommend"));
        v.addProperty("score", 90);
        v.addProperty("labelScore", "90");
        v.addProperty("sort", 1);
        boolean love = u != null && arr(u, "favorites").contains(new JsonPrimitive(s(f, "fundCode")));
        v.addProperty("hasMyLove", love);
        v.addProperty("optional", love ? "1" : "0");
        if (u != null) v.addProperty("userCode", s(u, "userCode"));
        return v;
    }

    private List<JsonObject> funds(Req r, Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : list(db.getAsJsonArray("funds"))) if (keep.test(f)) l.add(view(f, r.user != null ? r.user : byCode(r.p("userCode"))));
        return l;
    }

    private JsonObject byCode(String userCode) {
        for (JsonObject u : list(db.getAsJsonArray("users"))) if (!userCode.isEmpty() && s(u, "userCode").equals(userCode)) return u;
        return null;
    }

    /** Sorts by a ranking code (SortAdapter, FavoriteFundPiece) or a field name; keeps the order when empty. */
    private static void sort(List<JsonObject> l, String key, boolean asc) {
        String field = Map.of("1", "nvIncreaseRatio1m", "2", "nvIncreaseRatio3m", "3", "nvgRatioRecentHalfYear", "5", "nvIncreaseRatio1y",
                "6", "nvgRatioFromEstablishment", "7", "last7DaysYield", "8", "fundUnitIncomePer10kshares", "jz", "nav", "qrnhsyl", "last7DaysYield",
                "tjhzdf", "yieldRatio").getOrDefault(key, key);
        if (key.isEmpty()) return;
        l.sort(Comparator.comparingDouble(f -> n(f, field)));
        if (!asc) Collections.reverse(l);
    }

    private static Predicate<JsonObject> tag(String t) {
        return f -> f.getAsJsonArray("tags").contains(new JsonPrimitive(t));
    }

    /** The NAV rows of the last `months` months (all when 0, this year when -1). */
    private static List<JsonArray> navs(JsonObject f, int months) {
        List<JsonArray> rows = new ArrayList<>();
        String from = start(last(f).get(0).getAsString(), months);
        f.getAsJsonArray("navs").forEach(e -> {
            if (e.getAsJsonArray().get(0).getAsString().compareTo(from) >= 0) rows.add(e.getAsJsonArray());
        });
        return rows;
    }

    /** First day of a record time filter (TimeCondition): 1 a week, 2 a month, 3 three months, else all time. */
    private static String since(int frame) {
        LocalDate now = LocalDate.now();
        return frame == 1 ? now.minusWeeks(1).format(DAY) : frame == 2 ? now.minusMonths(1).format(DAY) : frame == 3 ? now.minusMonths(3).format(DAY) : "";
    }

    /** First day of the `months` months up to `latest` (none when 0; 1 January of its year when -1). */
    private static String start(String latest, int months) {
        LocalDate d = LocalDate.parse(latest);
        return months > 0 ? d.minusMonths(months).format(DAY) : months < 0 ? d.withDayOfYear(1).format(DAY) : "";
    }

    /** A chart period (DateRange) in months; "0", this year, as -1. */
    private static int months(String range) {
        return range.equals("0") ? -1 : days(range);
    }

    private static int days(String range) {
        try {
            return Integer.parseInt(range);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- user data

    private JsonObject bank(JsonObject u, String id) {
        return find(arr(u, "banks"), "id", id, "银行卡不存在");
    }

    private static String tail(JsonObject b) {
        String num = s(b, "bankNum");
        return s(b, "bankName") + "(" + num.substring(Math.max(0, num.length() - 4)) + ")";
    }

    /** The bank's dict entry as the card lists read it: icon as Base64 PNG, colours as hex without '#'. */
    private JsonObject bankIcon(JsonObject b) {
        for (JsonObject k : list(db.getAsJsonArray("banks"))) {
            if (!s(k, "value").equals(s(b, "bankCode"))) continue;
            JsonObject o = k.deepCopy();
            try {
                o.addProperty("icon", Base64.getEncoder().encodeToString(png(s(k, "icon"))));
                for (String c : new String[]{"rgbTop", "rgbBottom"}) o.addProperty(c, s(k, c).replace("#", ""));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return o;
        }
        return new JsonObject();
    }

    private JsonObject holding(JsonObject u, String shareId) {
        return find(arr(u, "holdings"), "shareId", shareId, "持仓不存在");
    }

    /** The holding of a fund on a card, made when missing. */
    private JsonObject holdingOf(JsonObject u, String fundCode, String bankId) {
        for (JsonObject h : list(arr(u, "holdings"))) if (s(h, "fundCode").equals(fundCode) && s(h, "bankId").equals(bankId)) return h;
        JsonObject h = obj("shareId", ++seq, "fundCode", fundCode, "bankId", Integer.parseInt(bankId), "shares", 0.0, "cost", 0.0, "autoBuy", 1, "income", 0.0, "buyDate", today());
        arr(u, "holdings").add(h);
        return h;
    }

    private static void addShares(JsonObject h, double shares, double cost) {
        h.addProperty("shares", round2(n(h, "shares") + shares));
        h.addProperty("cost", round2(n(h, "cost") + cost));
    }

    private JsonObject trade(JsonObject u, String fundCode, String code, String name, double balance, double shares, String bankId) {
        JsonObject t = obj("id", ++seq, "allotNo", "A" + System.currentTimeMillis() % 100000000 + seq, "fundCode", fundCode,
                "fundName", s(fund(fundCode), "fundName"), "fundBusinCode", code, "fundBusinName", name, "balance", round2(balance),
                "shares", round2(shares), "bankId", bankId, "taconfirmFlagName", "待处理", "applyDate", today(), "time", now(), "isCanChe", false);
        arr(u, "trades").add(t);
        return t;
    }

    private JsonObject tradeView(JsonObject u, JsonObject t) {
        JsonObject v = t.deepCopy();
        JsonObject b = s(t, "bankId").isEmpty() ? new JsonObject() : bank(u, s(t, "bankId"));
        v.addProperty("linkedBankCard", b.size() > 0 ? tail(b) : "");
        v.addProperty("bankName", s(b, "bankName"));
        v.addProperty("bankAccount", s(b, "bankNum"));
        v.addProperty("orderDatetime", s(t, "time"));
        v.addProperty("applyDatetime", s(t, "time"));
        v.addProperty("applyTime", s(t, "time"));
        v.addProperty("createTime", s(t, "time"));
        v.addProperty("capitalModeName", "银行卡支付");
        v.addProperty("confirmBal", n(t, "balance"));
        v.addProperty("confirmShare", n(t, "shares"));
        v.addProperty("tradeConfiemNav", nav(fund(s(t, "fundCode"))));
        v.addProperty("fareSx", n(t, "fee"));
        v.addProperty("taconfirmFlag", "待处理".equals(s(t, "taconfirmFlagName")) ? "9" : "1");
        v.addProperty("autoBuyName", "红利再投资");
        return v;
    }

    private JsonObject assetsVo(JsonObject u) {
        double total = 0, cost = 0, income = 0, yesterday = 0;
        for (JsonObject h : list(arr(u, "holdings"))) {
            JsonObject f = fund(s(h, "fundCode"));
            total += n(h, "shares") * nav(f);
            cost += n(h, "cost");
            income += n(h, "income");
            yesterday += dayIncome(h, f);
        }
        return obj("totalAssets", round2(total), "holdingIncome", round2(total - cost), "cumulativeIncome", round2(total - cost + income),
                "yesterdayIncome", round2(yesterday), "inTransit", 0.0);
    }

    private static double dayIncome(JsonObject h, JsonObject f) {
        JsonArray navs = f.getAsJsonArray("navs");
        if (navs.size() < 2 || last(f).get(0).getAsString().compareTo(s(h, "buyDate")) <= 0) return 0; // nothing for NAV days up to the buy day
        double last = navs.get(navs.size() - 1).getAsJsonArray().get(1).getAsDouble();
        double prev = navs.get(navs.size() - 2).getAsJsonArray().get(1).getAsDouble();
        return round2(money(f) ? n(h, "shares") / 10000 * last : n(h, "shares") * (last - prev));
    }

    private JsonObject userInfo(JsonObject u) {
        JsonObject d = new JsonObject();
        JsonObject info = u.getAsJsonObject("foxUserInfo").deepCopy();
        info.addProperty("phone", s(u, "phone"));
        info.addProperty("username", s(u, "phone"));
        info.addProperty("personCode", s(u, "userCode"));
        info.addProperty("inviteCode", s(u, "inviteCode"));
        info.addProperty("riskAssessmentType", s(u.getAsJsonObject("foxUserQuestion"), "investRiskTolerance"));
        info.addProperty("riskAssessmentStatus", s(u.getAsJsonObject("foxUserQuestion"), "riskAssessmentStatus"));
        d.add("foxUserInfo", info);
        d.add("foxUserVo", obj("phone", s(u, "phone"), "nickName", s(u, "nickName"), "avatarUrl", "{base}img/avatar.png", "source", "app"));
        d.addProperty("userCode", s(u, "userCode"));
        for (String k : new String[]{"foxUserQuestion", "foxUserTaxInfo", "beneficiary", "controllingPerson", "foxUserOrg"}) if (u.has(k)) d.add(k, u.get(k));
        return d;
    }

    private int riskLevel(String answers) {
        int score = 0;
        for (String pair : answers.split("\\|")) {
            String[] kv = pair.split(":");
            if (kv.length < 2) continue;
            JsonObject q = find(db.getAsJsonArray("questions"), "questionNo", kv[0], "题目不存在");
            score += (int) n(find(q.getAsJsonArray("foxQuestionOptions"), "optionNo", kv[1], "选项不存在"), "optionScore");
        }
        for (JsonElement e : db.getAsJsonArray("riskLevels")) if (score <= e.getAsJsonArray().get(0).getAsInt()) return e.getAsJsonArray().get(1).getAsInt() * 1000 + score;
        return 5000 + score;
    }

    private JsonObject planView(JsonObject u, JsonObject p) {
        JsonObject v = p.deepCopy();
        JsonObject f = fund(s(p, "fundCode"));
        v.addProperty("fundName", s(f, "fundName"));
        v.addProperty("planName", s(f, "fundName") + "定投计划");
        v.addProperty("linkedBankCard", tail(bank(u, s(p, "personAccountId"))));
        v.addProperty("payWay", "银行卡");
        v.addProperty("shareTypeDesc", "前端收费");
        v.addProperty("balanceUppercase", MoneyFormat.toChineseCharI(String.valueOf(n(p, "balance"))));
        v.addProperty("planId", s(p, "id"));
        v.addProperty("orderTime", s(p, "applyDate"));
        return v;
    }

    /** Next pay day (yyyyMMdd) for unit 0 monthly, 1 weekly, 2 daily, 3 every two weeks. */
    private static String nextPayDay(int unit, int day) {
        LocalDate d = LocalDate.now().plusDays(1);
        if (unit == 0) while (d.getDayOfMonth() != Math.max(1, day)) d = d.plusDays(1);
        else if (unit == 1 || unit == 3) while (d.getDayOfWeek().getValue() != Math.max(1, day)) d = d.plusDays(1);
        else while (d.getDayOfWeek().getValue() > 5) d = d.plusDays(1);
        return d.format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    private JsonObject plan(JsonObject u, Req r, JsonObject p) {
        JsonObject f = fund(r.p("fundCode"));
        if (r.d("balance") < n(f, "dingtouMinbuye")) throw new Fail(500, "定投金额不能低于" + n(f, "dingtouMinbuye") + "元");
        bank(u, r.p("personAccountId"));
        int unit = (int) r.d("protocolPeriodUnit");
        p.addProperty("fundCode", s(f, "fundCode"));
        p.addProperty("balance", r.d("balance"));
        p.addProperty("personAccountId", (int) r.d("personAccountId"));
        p.addProperty("protocolPeriodUnit", unit);
        p.addProperty("fixallotPeriodDesc", r.p("fixallotPeriodDesc"));
        p.addProperty("firstExchdate", r.p("firstExchdate"));
        p.addProperty("nextFixrequestDate", nextPayDay(unit, (int) r.d("firstExchdate")));
        p.addProperty("endDate", r.p("endDate").isEmpty() ? "21991201" : r.p("endDate")); // the app's mark for no end date
        return planView(u, p);
    }

    private JsonObject submitPlan(Req r) {
        JsonObject u = user(r);
        checkTradePassword(u, r.p("transactionPwd"));
        JsonObject draft = find(arr(u, "drafts"), "id", r.p("fundFixallotTradeId"), "定投申请不存在");
        JsonObject p = draft;
        if (draft.has("updatePlanId")) {
            p = find(arr(u, "plans"), "id", s(draft, "updatePlanId"), "定投计划不存在");
            for (String k : new String[]{"balance", "personAccountId", "protocolPeriodUnit", "fixallotPeriodDesc", "firstExchdate", "nextFixrequestDate", "endDate"}) p.add(k, draft.get(k));
        } else {
            p.addProperty("fixState", "A");
            p.addProperty("allotNo", "P" + p.get("id"));
            p.addProperty("scheduledProtocolId", "SP" + p.get("id"));
            p.addProperty("applyDate", today());
            arr(u, "plans").add(p);
        }
        JsonObject v = planView(u, p);
        v.add("jhFundDetailOutParamVo", view(fund(s(p, "fundCode")), u));
        return v;
    }

    private JsonObject changePlan(Req r, String state) {
        JsonObject u = user(r);
        checkTradePassword(u, r.p("transactionPwd"));
        JsonObject p = find(arr(u, "plans"), "id", r.p("fundFixallotTradeId"), "定投计划不存在");
        p.addProperty("fixState", state);
        JsonObject v = planView(u, p);
        v.add("jhFundDetailOutParamVo", view(fund(s(p, "fundCode")), u));
        return v;
    }

    private JsonObject openAccountStep(JsonObject u) {
        JsonObject info = u.getAsJsonObject("foxUserInfo").deepCopy();
        info.addProperty("phone", s(u, "phone"));
        JsonArray banks = arr(u, "banks");
        JsonObject bank = u.has("bankDraft") ? u.getAsJsonObject("bankDraft") : banks.size() > 0 ? banks.get(0).getAsJsonObject() : new JsonObject();
        JsonObject o = obj("userCode", s(u, "userCode"), "frontIdCardUrl", s(u, "frontIdCardUrl"), "oppositeIdCardUrl", s(u, "oppositeIdCardUrl"),
                "frontIdBankCardUrl", s(u, "frontIdBankCardUrl"));
        o.add("foxUserInfo", info);
        o.add("foxUserBank", bank);
        return o;
    }

    private JsonObject addCard(JsonObject u, JsonObject b) {
        checkSms(s(b, "phone"), s(b, "smsCode"));
        JsonObject card = obj("id", ++seq, "bankCode", s(b, "bankCode"), "bankName", s(b, "bankName"), "bankNum", s(b, "bankNum"), "phone", s(b, "phone"),
                "bankBranch", s(b, "bankBranch"), "vbankNo", s(b, "vbankNo"), "accountNo", "TA" + seq, "applyDate", today());
        arr(u, "banks").add(card);
        return card;
    }

    private static void merge(JsonObject into, JsonElement from) {
        if (from != null && from.isJsonObject()) from.getAsJsonObject().entrySet().forEach(e -> {
            if (!e.getValue().isJsonNull()) into.add(e.getKey(), e.getValue());
        });
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // home and fund lists
        on("/gm/homepage/getAdvertisingSpace", r -> db.get("banners"));
        on("/gm/system/notice/myNoticesReadStatus", r -> "0");
        on("/gm/homepage/getMonthlyWinFundList", r -> funds(r, tag("monthly")));
        on("/gm/homepage/tuiJianFund", r -> funds(r, tag(r.arg(0))));
        on("/gm/homepage/jhGoodFundList", r -> funds(r, tag(r.arg(0))));
        on("/gm/homepage/jhFundYouXuanList", r -> funds(r, tag("youxuan")));
        on("/gm/homepage/jhFundHotList", r -> page(funds(r, tag("hot")), r));
        on("/gm/homepage/getBigDataFundList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject b : list(db.getAsJsonArray("steadyBlocks"))) if (s(b, "blockType").equals("2")) l.add(b);
            return l;
        });
        on("/gm/homepage/getSteadyFundList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject b : list(db.getAsJsonArray("steadyBlocks"))) {
                if (!s(b, "blockType").equals(r.p("blockType")) || !s(b, "blockId").equals(r.p("blockId"))) continue;
                JsonObject v = b.deepCopy();
                v.add("jhSteadyFundVoList", gson.toJsonTree(funds(r, tag(s(b, "tag")))));
                l.add(v);
            }
            return l;
        });
        on("/gm/apiFund/selectFundList", r -> {
            int type = (int) r.d("fundType");
            String code = r.p("fundCode"), name = r.p("fundName"), dingtou = r.p("dingTouType");
            List<JsonObject> l = funds(r, f -> (type == 0 || n(f, "categoryLevel1Id") == type) && s(f, "fundCode").contains(code)
                    && s(f, "fundName").contains(name) && (dingtou.isEmpty() || n(f, "allowFix") == 1));
            sort(l, r.p("rankValue"), r.p("rankWay").equals("asc"));
            return page(l, r);
        });
        on("/gm/dingtouCalculator/selectArticleObj", r -> funds(r, f -> n(f, "allowFix") == 1 && (s(f, "fundCode") + s(f, "fundName")).contains(r.arg(0))));
        on("/gm/dingtouCalculator/computation", r -> {
            JsonObject f = fund(r.p("secCode"));
            String from = r.p("startTime").substring(0, Math.min(10, r.p("startTime").length())), to = r.p("endTime");
            double shares = 0, paid = 0, price = nav(f);
            String month = "", date = "";
            int count = 0;
            for (JsonArray row : navs(f, 0)) {
                String d = row.get(0).getAsString();
                if (d.compareTo(from) < 0 || (!to.isEmpty() && d.compareTo(to) > 0)) continue;
                price = money(f) ? 1 : row.get(1).getAsDouble();
                date = d;
                if (!d.substring(0, 7).equals(month)) {
                    double amount = count == 0 ? r.d("chuShi") : r.d("meiQi");
                    shares += amount / price;
                    paid += amount;
                    month = d.substring(0, 7);
                    count++;
                }
            }
            return obj("jiaoYiRi", String.valueOf(count), "benJin", String.format("%.2f", paid), "fenE", String.format("%.2f", shares),
                    "ziChan", String.format("%.2f", shares * price), "fuQuanJingZhi", String.format("%.4f", price), "riQi", date);
        });
        on("/gm/homepage/addJhFeedback", r -> null);
        on("/h5/api/file/upload", r -> obj("name", "upload.png", "ossId", ++seq, "url", "{base}img/upload-" + seq + ".png"));
        on("/gm/business/version/getAppVersion", r -> db.get("version"));
        on("/h5/api/resourcesTemplate/selectList", r -> db.get("resources"));
        on("/gm/apiCommon/selectResourcesByTemplateKey", r -> s(db.getAsJsonObject("templates"), r.arg(0)));

        // fund detail
        on("/gm/apiFund/selectFundDetail", r -> {
            JsonObject f = fund(r.arg(0));
            JsonObject u = r.user != null ? r.user : byCode(r.arg(1));
            if (u != null) {
                JsonArray h = arr(u, "history");
                h.remove(new JsonPrimitive(s(f, "fundCode")));
                h.add(s(f, "fundCode"));
            }
            JsonObject v = view(f, u);
            v.addProperty("saleFeeRate", n(f, "saleFeeRate") / 100); // PurchasePiece reads a fraction; the lists read percent
            return v;
        });
        on("/gm/homeapiFundDetail/getNFundzzZ", r -> {
            JsonArray l = new JsonArray();
            List<JsonArray> rows = navs(fund(r.arg(0)), months(r.arg(1)));
            double first = rows.get(0).get(1).getAsDouble(), prev = first;
            for (JsonArray row : rows) {
                double v = row.get(1).getAsDouble();
                l.add(obj("ed", row.get(0).getAsString() + " 00:00:00", "simpleDate", row.get(0).getAsString(), "unitNv", v, "accumNv", row.get(2).getAsDouble(),
                        "cror", round2((v / first - 1) * 100), "rise", round2((v / prev - 1) * 100)));
                prev = v;
            }
            return l;
        });
        on("/gm/homeapiFundDetail/getCFundzzZ", r -> {
            JsonArray l = new JsonArray();
            for (JsonArray row : navs(fund(r.arg(0)), months(r.arg(1)))) {
                l.add(obj("ed", row.get(0).getAsString() + " 00:00:00", "simpleDate", row.get(0).getAsString(),
                        "fundUnitIncomePer10kshares", row.get(1).getAsDouble(), "last7DaysYield", row.get(2).getAsDouble()));
            }
            return l;
        });
        on("/gm/homeapiFundDetail/getFundIndex", r -> {
            JsonArray l = new JsonArray(), rows = db.getAsJsonObject("indexes").getAsJsonArray(r.arg(0));
            if (rows == null) throw new Fail(500, "指数不存在");
            String from = start(rows.get(rows.size() - 1).getAsJsonArray().get(0).getAsString(), months(r.arg(1)));
            double first = -1;
            for (JsonElement e : rows) {
                JsonArray row = e.getAsJsonArray();
                if (row.get(0).getAsString().compareTo(from) < 0) continue;
                if (first < 0) first = row.get(1).getAsDouble();
                l.add(obj("ctime", row.get(0).getAsString() + " 00:00:00", "simpleDate", row.get(0).getAsString(), "latestIndex", row.get(1).getAsString(),
                        "cror", round2((row.get(1).getAsDouble() / first - 1) * 100)));
            }
            return l;
        });
        on("/gm/homeapiFundDetail/getCommonlyHistoricalNetValue", r -> {
            List<JsonObject> l = new ArrayList<>();
            List<JsonArray> rows = navs(fund(r.p("fundCode")), 0);
            for (int i = rows.size() - 1; i >= 0; i--) {
                double v = rows.get(i).get(1).getAsDouble(), prev = rows.get(Math.max(0, i - 1)).get(1).getAsDouble();
                l.add(obj("ed", rows.get(i).get(0).getAsString() + " 00:00:00", "simpleDate", rows.get(i).get(0).getAsString(), "unitNv", v,
                        "accumNv", rows.get(i).get(2).getAsDouble(), "rise", round2((v / prev - 1) * 100), "cror", 0));
            }
            return page(l, r);
        });
        on("/gm/homeapiFundDetail/getCurrencyHistoricalNetValue", r -> {
            List<JsonObject> l = new ArrayList<>();
            List<JsonArray> rows = navs(fund(r.p("fundCode")), 0);
            for (int i = rows.size() - 1; i >= 0; i--) {
                l.add(obj("ed", rows.get(i).get(0).getAsString(), "fundUnitIncomePer10kshares", rows.get(i).get(1).getAsString(), "last7DaysYield", rows.get(i).get(2).getAsString()));
            }
            return page(l, r);
        });
        on("/gm/homeapiFundDetail/fundPerformanceList", r -> {
            JsonObject f = fund(r.arg(0));
            JsonArray l = new JsonArray();
            String[][] periods = {{"近1月", "nvIncreaseRatio1m"}, {"近3月", "nvIncreaseRatio3m"}, {"近6月", "nvgRatioRecentHalfYear"}, {"近1年", "nvIncreaseRatio1y"},
                    {"近3年", "nvIncreaseRatio3y"}, {"成立以来", "nvgRatioFromEstablishment"}};
            for (String[] p : periods) {
                int rank = 1;
                for (JsonObject o : list(db.getAsJsonArray("funds"))) if (n(o, "categoryLevel1Id") == n(f, "categoryLevel1Id") && n(o, p[1]) > n(f, p[1])) rank++;
                l.add(obj("zhouQi", p[0], "leiJiBiLv", n(f, p[1]) / 100, "leiJiPingJun", round2(n(f, p[1]) * 0.8) / 100, "leiJiPaiMing", rank));
            }
            return l;
        });
        on("/gm/homeapiFundDetail/getFundFeeRate", r -> {
            JsonObject f = fund(r.arg(0));
            JsonArray l = new JsonArray();
            if (r.arg(1).equals("1")) {
                l.add(obj("leftTxt", "0≤金额<100万", "midTxt", n(f, "saleFeeRate") + "%", "rightTxt", round2(n(f, "saleFeeRate") / 10) + "%"));
                l.add(obj("leftTxt", "金额≥100万", "midTxt", "1000元/笔", "rightTxt", "1000元/笔"));
            } else {
                l.add(obj("leftTxt", "0≤持有期<7天", "midTxt", "1.50%", "rightTxt", ""));
                l.add(obj("leftTxt", "持有期≥7天", "midTxt", "0.00%", "rightTxt", ""));
            }
            return l;
        });
        on("/gm/homeapiFundDetail/getManagerList", r -> {
            JsonArray l = fund(r.arg(0)).getAsJsonArray("managers").deepCopy();
            for (JsonObject m : list(l)) m.addProperty("employDays", String.valueOf(LocalDate.now().toEpochDay() - LocalDate.parse(s(m, "employSd")).toEpochDay()));
            return l;
        });
        on("/gm/homeapiFundDetail/getOverView", r -> view(fund(r.arg(0)), null));
        on("/gm/homeapiFundDetail/getFundAsset", r -> fund(r.arg(0)).get("asset"));
        on("/gm/homeapiFundDetail/getTop10GP", r -> fund(r.arg(0)).get("stocks"));
        on("/gm/homeapiFundDetail/getFundRpTrancheChgList", r -> fund(r.arg(0)).get("scale"));
        on("/gm/homeapiFundDetail/getFundFileList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : list(fund(r.arg(0)).getAsJsonArray("files"))) l.add(obj("name", s(o, "name"), "code", s(o, "code"), "date", s(o, "date"), "url", s(o, "url"), "fundName", s(o, "name")));
            r.p.put("current", r.arg(1));
            r.p.put("size", r.arg(2));
            return page(l, r);
        });
        on("/gm/homeapiFundDetail/getFundFile5", r -> fund(r.arg(0)).get("files"));

        // articles
        on("/gm/apiArticle/selectArticleList", r -> {
            List<JsonObject> l = new ArrayList<>();
            String type = r.p("fundType");
            for (JsonObject a : list(db.getAsJsonArray("articles"))) {
                if (s(a, "articleType").equals(r.p("articleType").isEmpty() ? "1" : r.p("articleType")) && (type.isEmpty() || type.equals("0") || s(a, "fundType").equals(type))) l.add(a);
            }
            return page(l, r);
        });
        on("/gm/homeapiFundDetail/getHMXYarticleList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : list(db.getAsJsonArray("articles"))) if (s(a, "articleType").equals(r.p("articleType"))) l.add(a);
            return page(l, r).get("list");
        });
        Api article = r -> {
            JsonObject a = find(db.getAsJsonArray("articles"), "id", r.arg(0), "文章不存在");
            a.addProperty("views", n(a, "views") + 1);
            return a;
        };
        on("/gm/apiArticle/selectArticleObj", article);
        on("/gm/homeapiFundDetail/getHMXYarticleDetail", article);

        // login, SMS, passwords
        on("/auth/api/captcha/captchaImage", r -> {
            String uuid = Long.toHexString(random.nextLong()), code = String.format("%04d", random.nextInt(10000));
            codes.put("captcha:" + uuid, code);
            System.out.println("[fund-api] captcha " + uuid + ": " + code);
            try {
                return obj("uuid", uuid, "captchaEnabled", true, "img", Base64.getEncoder().encodeToString(png("/img/captcha-" + code)));
            } catch (Exception e) {
                throw new Fail(500, e.toString());
            }
        });
        Api sendSms = r -> {
            String uuid = r.p("charUuid");
            if (!uuid.isEmpty() && !r.p("charCode").equalsIgnoreCase(codes.remove("captcha:" + uuid) + "")) throw new Fail(1, "图形验证码错误");
            if (!r.p("phone").matches("1\\d{10}")) throw new Fail(500, "手机号格式不正确");
            sms(r.p("phone"));
            return null;
        };
        on("/auth/api/captcha/getRegisterSmsCode", sendSms);
        on("/auth/api/captcha/sendVoiceMessage", sendSms);
        on("/auth/api/appuser/login", r -> {
            JsonObject u = userByPhone(r.p("phone"));
            if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(r.p("password"))) throw new Fail(500, "手机号或密码错误");
            if ("1".equals(s(u, "cancelStatus"))) throw new Fail(500, "账户已注销");
            return login(u, false);
        });
        on("/auth/api/appuser/loginSms", r -> {
            checkSms(r.p("phone"), r.p("smsCode"));
            JsonObject u = userByPhone(r.p("phone"));
            boolean isNew = u == null;
            if (isNew) {
                int id = ++seq;
                u = obj("phone", r.p("phone"), "password", "", "tradePassword", "", "userCode", "U" + id, "nickName", "用户" + r.p("phone").substring(7), "inviteCode", "INV" + id);
                u.add("foxUserInfo", obj("id", id, "step", 0, "status", 1, "createTime", now(), "clientType", ""));
                u.add("foxUserQuestion", obj("riskAssessmentStatus", 0, "investRiskTolerance", ""));
                db.getAsJsonArray("users").add(u);
            }
            return login(u, isNew || s(u, "password").isEmpty());
        });
        on("/auth/api/appuser/isRegister", r -> {
            user(r);
            return true;
        });
        on("/auth/api/appuser/appUserLogout", r -> {
            JsonObject u = user(r);
            tokens.values().removeIf(v -> v == u);
            return null;
        });
        on("/auth/api/appuser/deftPassword", r -> {
            if (r.p("password").length() < 6) throw new Fail(500, "密码至少6位");
            user(r).addProperty("password", r.p("password"));
            return null;
        });
        on("/auth/api/appuser/modifyPwd", r -> {
            JsonObject u = userByPhone(r.p("phone"));
            if (u == null) throw new Fail(500, "该手机号未注册");
            checkSms(r.p("phone"), r.p("smsCode"));
            u.addProperty("password", r.p("password"));
            return null;
        });
        on("/auth/api/appuser/modifyLoginPhone", r -> {
            JsonObject u = user(r);
            if (!s(u, "phone").equals(r.p("oldPhone"))) throw new Fail(500, "原手机号不正确");
            if (userByPhone(r.p("newPhone")) != null) throw new Fail(500, "新手机号已注册");
            checkSms(r.p("oldPhone"), r.p("oldSmsCode"));
            checkSms(r.p("newPhone"), r.p("newSmsCode"));
            u.addProperty("phone", r.p("newPhone"));
            return null;
        });
        on("/gm/api/personalCenter/modifyLoginPwd", r -> {
            JsonObject u = user(r);
            if (!s(u, "password").equals(r.p("oldPwd"))) throw new Fail(500, "原密码错误");
            if (!r.p("newPwd").equals(r.p("reNewPwd"))) throw new Fail(500, "两次输入的密码不一致");
            u.addProperty("password", r.p("newPwd"));
            return null;
        });
        on("/gm/api/personalCenter/modifyTransactionPwd", r -> {
            JsonObject u = user(r);
            checkTradePassword(u, r.p("oldPwd"));
            if (!r.p("newPwd").equals(r.p("reNewPwd"))) throw new Fail(500, "两次输入的密码不一致");
            u.addProperty("tradePassword", r.p("newPwd"));
            return null;
        });
        on("/gm/api/personalCenter/modifyFksTransactionPwdBySmsCode", r -> {
            JsonObject u = user(r);
            checkSms(s(u, "phone"), r.p("smsCode"));
            if (!r.p("newPwd").equals(r.p("reNewPwd"))) throw new Fail(500, "两次输入的密码不一致");
            u.addProperty("tradePassword", r.p("newPwd"));
            return null;
        });

        // user info and account opening
        on("/h5/api/user/info", r -> {
            JsonObject u = user(r);
            Env e = msgEnv("操作成功", null);
            e.o.add("data", userInfo(u));
            e.o.add("myAssetsVo", assetsVo(u));
            return e;
        });
        on("/h5/api/dict/selectDictByType", r -> {
            JsonArray l = db.getAsJsonObject("dicts").getAsJsonArray(r.arg(0));
            JsonArray out = new JsonArray();
            if (l != null) for (JsonObject d : list(l)) {
                JsonObject v = d.deepCopy();
                v.addProperty("dictLabel", s(d, "label"));
                v.addProperty("dictValue", s(d, "value"));
                v.addProperty("sort", (int) n(d, "dictSort"));
                out.add(v);
            }
            return out;
        });
        on("/h5/api/dict/addr/areaTreeList", r -> db.get("areas"));
        on("/h5/api/dict/addr/postcode", r -> postcode(db.getAsJsonArray("areas"), r.arg(0)));
        on("/h5/api/dict/dict/bankList", r -> {
            Map<String, JsonArray> byLetter = new TreeMap<>();
            for (JsonObject b : list(db.getAsJsonArray("banks"))) {
                JsonObject v = b.deepCopy();
                v.addProperty("name", s(b, "label"));
                v.addProperty("letter", false);
                byLetter.computeIfAbsent(s(b, "letter"), k -> new JsonArray()).add(v);
            }
            return byLetter;
        });
        on("/h5/api/dict/selectVCBankList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : list(db.getAsJsonArray("branches"))) if (s(b, "cbankno").equals(r.p("cbankno")) && s(b, "vcBankname").contains(r.p("keywords"))) l.add(b);
            return page(l, r);
        });
        on("/h5/api/openAccount/selectOpenAccountStep", r -> openAccountStep(user(r)));
        on("/h5/api/openAccount/updateOpenAccountStep", r -> {
            JsonObject u = user(r);
            String clientType = s(u.getAsJsonObject("foxUserInfo"), "clientType");
            merge(u.getAsJsonObject("foxUserInfo"), r.body.get("foxUserInfo"));
            u.getAsJsonObject("foxUserInfo").addProperty("clientType", clientType);
            if (r.body.has("foxUserBank") && r.body.get("foxUserBank").isJsonObject()) {
                if (!u.has("bankDraft")) u.add("bankDraft", new JsonObject());
                merge(u.getAsJsonObject("bankDraft"), r.body.get("foxUserBank"));
            }
            return openAccountStep(u);
        });
        Api idCardUpload = r -> {
            JsonObject u = user(r);
            String url = "{base}img/upload-" + (++seq) + ".png";
            boolean bankCard = r.arg(0).equals("2");
            u.addProperty(bankCard ? "frontIdBankCardUrl" : r.arg(1).equals("1") ? "frontIdCardUrl" : "oppositeIdCardUrl", url);
            // what the card shows is kept with the user, as the card's URL is, so a later answer does not undo it
            if (!bankCard) merge(u.getAsJsonObject("foxUserInfo"), r.arg(1).equals("1")
                    ? obj("name", "王测试", "idCard", "110101199001011234", "gender", "1", "birthday", "19900101", "address", "北京市朝阳区朝阳路1号", "nation", "汉")
                    : obj("idCardAuthority", "北京市公安局朝阳分局", "validityCardTime", "2035-01-01", "validityCardTimeType", "0"));
            JsonObject o = openAccountStep(u);
            if (bankCard) o.getAsJsonObject("foxUserBank").addProperty("bankNum", "6222020000005678");
            return o;
        };
        on("/h5/api/openAccount/upload", idCardUpload);
        Api kuaiQian = r -> {
            user(r);
            String phone = r.p("phone");
            if (!phone.matches("1\\d{10}")) throw new Fail(500, "预留手机号格式不正确");
            if (r.p("bankNum").length() < 12) throw new Fail(500, "银行卡号不正确");
            sms(phone);
            return null;
        };
        on("/h5/api/openAccount/getKuaiQianSignCode", kuaiQian);
        on("/h5/api/user/bank/getKuaiQianSignCode", kuaiQian);
        on("/h5/api/openAccount/openAccount", r -> {
            JsonObject u = user(r);
            JsonObject info = u.getAsJsonObject("foxUserInfo");
            merge(info, r.body.get("foxUserInfo"));
            if (s(info, "name").isEmpty() || s(info, "idCard").isEmpty()) throw new Fail(500, "请先完成身份信息");
            addCard(u, r.body.getAsJsonObject("foxUserBank"));
            u.remove("bankDraft");
            info.addProperty("clientType", "0");
            info.addProperty("step", 5);
            info.addProperty("signStatus", 1);
            info.addProperty("foursElement", 1);
            return openAccountStep(u);
        });
        on("/h5/api/user/bank/upload", r -> obj("bankNum", "6222020000005678", "bankCode", "ICBC", "bankName", "工商银行"));
        on("/h5/api/user/bank/addUserBank", r -> {
            JsonObject u = user(r);
            JsonObject card = addCard(u, r.body);
            JsonObject info = u.getAsJsonObject("foxUserInfo");
            return obj("name", s(info, "name"), "cardNumber", s(card, "bankNum"), "phone", s(card, "phone"), "nationality", s(info, "nationality"));
        });
        on("/h5/api/question/selectList", r -> db.get("questions"));
        Api riskResult = r -> {
            int level = riskLevel(r.p("questionContent"));
            return obj("questionContent", r.p("questionContent"), "investRiskTolerance", String.valueOf(level / 1000), "riskPaperScore", String.valueOf(level % 1000),
                    "riskAssessmentStatus", 1, "paperId", "0", "paperClientType", "0", "paperUpdateDate", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), "riskEnddate", LocalDate.now().plusYears(1).format(DateTimeFormatter.BASIC_ISO_DATE));
        };
        on("/h5/api/question/preSubmitQuestionOption", r -> {
            user(r);
            return riskResult.call(r);
        });
        on("/h5/api/question/submitQuestionOption", r -> {
            JsonObject result = (JsonObject) riskResult.call(r);
            user(r).add("foxUserQuestion", result);
            return result;
        });
        on("/h5/api/user/updateUserInfoBase", r -> {
            JsonObject u = user(r);
            merge(u.getAsJsonObject("foxUserInfo"), r.body.get("foxUserInfoBaseUpdate"));
            if (!u.has("foxUserTaxInfo")) u.add("foxUserTaxInfo", new JsonObject());
            merge(u.getAsJsonObject("foxUserTaxInfo"), r.body.get("foxUserTaxInfo"));
            return null;
        });
        on("/h5/api/user/modifyOthersAccountControllerInfo", r -> {
            JsonObject u = user(r);
            u.getAsJsonObject("foxUserInfo").addProperty("accountControllerType", (int) r.d("accountControllerType"));
            u.add("controllingPerson", r.body.get("foxUserOthersInfo"));
            return null;
        });
        on("/h5/api/user/modifyOthersAccountBeneficiaryInfo", r -> {
            JsonObject u = user(r);
            u.getAsJsonObject("foxUserInfo").addProperty("accountBeneficiaryType", (int) r.d("accountBeneficiaryType"));
            u.add("beneficiary", r.body.get("foxUserOthersInfo"));
            return null;
        });
        on("/h5/api/user/upload", r -> {
            JsonObject u = user(r);
            JsonObject info = u.getAsJsonObject("foxUserInfo");
            String url = "{base}img/upload-" + (++seq) + ".png";
            JsonObject o = obj("cardType", r.arg(0).equals("7") ? "7" : "0", "name", s(info, "name"), "idCard", s(info, "idCard"), "gender", s(info, "gender"),
                    "idCardAuthority", s(info, "idCardAuthority"), "validityCardTime", s(info, "validityCardTime"), "validityCardTimeType", s(info, "validityCardTimeType"));
            o.addProperty(r.arg(1).equals("1") ? "cardPicFrontUrl" : "cardPicBockUrl", url);
            return o;
        });
        on("/h5/api/user/modifyIdCard", r -> {
            JsonObject u = user(r), info = u.getAsJsonObject("foxUserInfo");
            if (!r.p("idCard").isEmpty() && !r.p("idCard").equals(s(info, "idCard"))) throw new Fail(500, "证件号码与开户证件不一致");
            for (String k : new String[]{"name", "cardType", "gender", "idCardAuthority", "validityCardTime", "validityCardTimeType"}) if (!r.p(k).isEmpty()) info.addProperty(k, r.p(k));
            for (String[] k : new String[][]{{"cardPicFrontUrl", "frontIdCardUrl"}, {"cardPicBockUrl", "oppositeIdCardUrl"}}) if (!r.p(k[0]).isEmpty()) u.addProperty(k[1], r.p(k[0]));
            return null;
        });

        // favorites, history, me
        on("/gm/api/personalCenter/myLoveFund/add", r -> {
            JsonArray fav = arr(user(r), "favorites");
            for (String code : r.p("fundCodeList").split(",")) if (!code.isEmpty() && !fav.contains(new JsonPrimitive(fund(code).get("fundCode").getAsString()))) {
                fav.add(code.trim());
                map(r.user, "favoriteDays").addProperty(code.trim(), today());
            }
            return null;
        });
        on("/gm/api/personalCenter/myLoveFund/del", r -> {
            JsonArray fav = arr(user(r), "favorites");
            for (String code : r.p("fundCodeList").split(",")) fav.remove(new JsonPrimitive(code.trim()));
            return null;
        });
        on("/gm/api/personalCenter/myLoveFund/haslove", r -> arr(user(r), "favorites").contains(new JsonPrimitive(r.p("fundCodeList").trim())));
        on("/gm/api/personalCenter/myLoveFund/list", r -> {
            JsonArray fav = arr(user(r), "favorites");
            String type = r.p("fundType");
            List<JsonObject> l = funds(r, f -> fav.contains(f.get("fundCode")) && (type.equals("hb") ? money(f) : !type.equals("fhb") || !money(f)));
            for (JsonObject v : l) v.addProperty("createTime", s(map(r.user, "favoriteDays"), s(v, "fundCode"))); // the day it was added
            sort(l, r.p("orderByName"), r.p("sort").equals("sx"));
            return l;
        });
        on("/gm/api/personalCenter/getBrowsingHistoryList", r -> {
            JsonArray h = arr(user(r), "history");
            List<JsonObject> l = new ArrayList<>();
            for (int i = h.size() - 1; i >= 0; i--) l.add(view(fund(h.get(i).getAsString()), r.user));
            return page(l, r);
        });
        on("/gm/apiFund/deleteJhFundBrowsingHistory", r -> {
            user(r).add("history", new JsonArray());
            return null;
        });
        on("/gm/api/personalCenter/myMyInviteVolist", r -> arr(user(r), "invites"));
        on("/gm/api/personalCenter/myProofOfAssets", r -> {
            user(r);
            if (!r.p("email").contains("@")) throw new Fail(500, "邮箱格式不正确");
            System.out.println("[fund-api] assets proof sent to " + r.p("email"));
            return null;
        });
        on("/gm/api/personalCenter/query", r -> {
            JsonObject u = user(r);
            return obj("id", 1, "personId", (int) n(u.getAsJsonObject("foxUserInfo"), "id"), "status", s(u, "cancelStatus"), "remark", s(db.getAsJsonObject("cancelRemarks"), s(u, "cancelStatus")), "createTime", now());
        });
        on("/gm/api/personalCenter/appUserAccountClose", r -> {
            JsonObject u = user(r);
            if (!s(u, "password").equals(r.p("pwd"))) throw new Fail(500, "登录密码错误");
            u.addProperty("cancelStatus", "0");
            return null;
        });
        on("/gm/api/personalCenter/revoke", r -> {
            user(r).addProperty("cancelStatus", "2");
            return null;
        });
        on("/gm/api/personalCenter/myBankAccountList", r -> {
            JsonObject u = user(r);
            JsonArray l = new JsonArray();
            for (JsonObject b : list(arr(u, "banks"))) {
                JsonObject icon = bankIcon(b);
                l.add(obj("personAccountId", s(b, "id"), "bankAccount", s(b, "bankNum"), "bankNo", s(b, "bankCode"), "bankName", s(b, "bankName"),
                        "bankBranch", s(b, "bankBranch"), "phone", s(b, "phone"), "bankIcon", s(icon, "icon"), "rgbTop", s(icon, "rgbTop"), "rgbBottom", s(icon, "rgbBottom")));
            }
            return l;
        });

        // buying and fixed investment
        on("/gm/api-fund/before-purchase/riskFitCheck", r -> {
            JsonObject u = user(r), f = fund(r.arg(0));
            String level = s(u.getAsJsonObject("foxUserQuestion"), "investRiskTolerance");
            if (level.isEmpty()) throw new Fail(500, "请先完成风险测评");
            return obj("fundode", s(f, "fundCode"), "fundName", s(f, "fundName"), "ofundRisklevel", s(f, "ofundRisklevel"), "investRiskTolerance", level,
                    "riskControlFlag", Integer.parseInt(level) >= (int) n(f, "ofundRisklevel") ? "0" : "1", "fundStatus", s(f, "fundStatus"), "tempCloseFlag", "0",
                    "clientName", s(u.getAsJsonObject("foxUserInfo"), "name"));
        });
        on("/gm/api-fund/before-purchase/calculateRate", r -> {
            JsonObject f = fund(r.arg(0));
            double amount = Double.parseDouble(r.arg(1));
            if (r.arg(2).equals("2")) return msgEnv("预估赎回费 0.00 元", null);
            if (r.arg(2).equals("3")) return msgEnv("预估转换费 0.00 元", null);
            return msgEnv(String.format("预估手续费 %.2f 元（费率 %.2f%%）", round2(amount * n(f, "saleFeeRate") / 100), n(f, "saleFeeRate")), null);
        });
        Api cards = r -> {
            JsonArray l = new JsonArray();
            for (JsonObject b : list(arr(user(r), "banks"))) {
                JsonObject icon = bankIcon(b);
                l.add(obj("value", s(b, "id"), "label", tail(b), "icon", s(icon, "icon"), "remark", s(icon, "remark"), "rgbTop", s(icon, "rgbTop"), "rgbBottom", s(icon, "rgbBottom"), "sort", "1"));
            }
            return l;
        };
        on("/gm/api-fund/purchase-records/bankAccountList", cards);
        Api fillIn = r -> {
            JsonObject u = user(r), f = fund(r.p("fundCode"));
            double amount = r.d("amount");
            if (amount < n(f, "minbuye")) throw new Fail(500, "购买金额不能低于" + n(f, "minbuye") + "元");
            if (amount > n(f, "limitAmt")) throw new Fail(500, "购买金额超过单笔限额");
            JsonObject b = bank(u, r.p("accountNo"));
            boolean rengou = "1".equals(s(f, "fundStatus"));
            JsonObject t = trade(u, s(f, "fundCode"), rengou ? "020" : "022", rengou ? "认购" : "申购", amount, 0, s(b, "id"));
            t.addProperty("taconfirmFlagName", "未提交");
            t.addProperty("fee", round2(amount * n(f, "saleFeeRate") / 100));
            return obj("fundPurchaseRecordId", (int) n(t, "id"), "amount", (int) Math.round(amount), "capitalizedAmount", MoneyFormat.toChineseCharI(String.valueOf(amount)),
                    "fundFullInfo", s(f, "fundName") + "(" + s(f, "fundCode") + ")", "paymentInfo", tail(b), "rate", n(f, "saleFeeRate") / 100);
        };
        on("/gm/api-fund/purchase-records/fundFillInInfo", fillIn);
        on("/gm/api-fund/purchase-records/fillInFundSubscriptionInfo", fillIn);
        Api submit = r -> {
            JsonObject u = user(r);
            checkTradePassword(u, r.p("transactionPwd"));
            JsonObject t = find(arr(u, "trades"), "id", r.p("fundPurchaseRecordId"), "交易不存在");
            if (!"未提交".equals(s(t, "taconfirmFlagName"))) throw new Fail(500, "该申请已提交");
            JsonObject f = fund(s(t, "fundCode"));
            double shares = round2((n(t, "balance") - n(t, "fee")) / nav(f));
            t.addProperty("shares", shares);
            t.addProperty("taconfirmFlagName", "待处理");
            t.addProperty("isCanChe", true);
            t.addProperty("time", now());
            addShares(holdingOf(u, s(t, "fundCode"), s(t, "bankId")), shares, n(t, "balance"));
            return null;
        };
        on("/gm/api-fund/purchase-records/submitFundFillInInfo", submit);
        on("/gm/api-fund/purchase-records/submitFundSubscriptionInfo", submit);
        on("/gm/api-fund/purchase-records/selectPurchaseApplicationResults", r -> {
            JsonObject u = user(r);
            JsonObject t = find(arr(u, "trades"), "id", r.arg(0), "交易不存在");
            boolean done = !"未提交".equals(s(t, "taconfirmFlagName"));
            return obj("purchaseId", (int) n(t, "id"), "allotNo", s(t, "allotNo"), "amount", n(t, "balance"), "capitalizedAmount", MoneyFormat.toChineseCharI(String.valueOf(n(t, "balance"))),
                    "productCode", s(t, "fundCode"), "productName", s(t, "fundName"), "businessType", s(t, "fundBusinName"), "bankInfo", tail(bank(u, s(t, "bankId"))),
                    "deductionStatus", done ? 1 : 0, "deductionInfo", done ? "扣款成功" : "扣款中", "orderTime", s(t, "time"), "applyTime", s(t, "time"),
                    "confirmationTime", LocalDate.now().plusDays(1).format(DAY), "showRevenueTime", LocalDate.now().plusDays(2).format(DAY));
        });
        on("/gm/api-fund/purchase-records/getFirstExchdate", r -> msgEnv(nextPayDay(days(r.arg(0)), days(r.arg(1))), null));
        on("/gm/api-fund/purchase-records/fillInFundFixallotTradeInfo", r -> {
            JsonObject u = user(r);
            JsonObject p = obj("id", ++seq);
            JsonObject v = plan(u, r, p);
            arr(u, "drafts").add(p);
            return v;
        });
        on("/gm/api-fund/purchase-records/fillInModifyFundFixallotTradeInfo", r -> {
            JsonObject u = user(r);
            find(arr(u, "plans"), "id", r.p("updatePlanId"), "定投计划不存在");
            JsonObject p = obj("id", ++seq, "updatePlanId", r.p("updatePlanId"));
            JsonObject v = plan(u, r, p);
            arr(u, "drafts").add(p);
            return v;
        });
        on("/gm/api-fund/purchase-records/submitFundFixallotTradeInfo", this::submitPlan);
        on("/gm/api-fund/purchase-records/submitModifyFundFixallotTradeInfo", this::submitPlan);
        on("/gm/api-fund/purchase-records/submitPauseFundFixallotTradeInfo", r -> changePlan(r, "P"));
        on("/gm/api-fund/purchase-records/submitStopFundFixallotTradeInfo", r -> changePlan(r, "H"));
        on("/gm/api-fund/purchase-records/getModifyFixallotTradeInfo", r -> {
            JsonObject u = user(r);
            JsonObject p = find(arr(u, "plans"), "id", r.arg(0), "定投计划不存在");
            JsonObject v = planView(u, p);
            v.add("jhFundFixallotTrade", p);
            return v;
        });
        on("/gm/api/personalCenter/getFixallotTradeList", r -> {
            JsonObject u = user(r);
            JsonArray l = new JsonArray();
            double total = 0;
            for (JsonObject p : list(arr(u, "plans"))) {
                JsonObject v = planView(u, p);
                v.add("jhFundDetailOutParamVo", view(fund(s(p, "fundCode")), u));
                l.add(v);
                if (!"H".equals(s(p, "fixState"))) total += n(p, "balance");
            }
            JsonObject d = obj("totalMoney", total);
            d.add("fundFixallotTradeResultsVo", l);
            Env e = msgEnv("操作成功", d);
            e.o.addProperty("totalMoney", total);
            return e;
        });

        // records, assets, redeem, convert
        on("/gm/api/personalCenter/tradingRecordNew", r -> {
            JsonObject u = user(r);
            int type = (int) r.d("businessType");
            String from = since((int) r.d("timeFrame"));
            // businessType as Trade/Record/StatusCondition sends it: 1 all, 2 申购, 3 认购, 4 赎回, 5 分红, 6 转换, 7 定投, 8 撤单
            String[][] codesOf = {{}, {}, {"022"}, {"020"}, {"024"}, {"029", "043"}, {"036"}, {"039"}, {}};
            List<JsonObject> l = new ArrayList<>();
            List<JsonObject> all = list(arr(u, "trades"));
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject t = all.get(i);
                if ("未提交".equals(s(t, "taconfirmFlagName")) || s(t, "applyDate").compareTo(from) < 0) continue;
                if (type == 8 ? !"已撤销交易".equals(s(t, "taconfirmFlagName")) : type >= 2 && type <= 7 && !Arrays.asList(codesOf[type]).contains(s(t, "fundBusinCode"))) continue;
                l.add(tradeView(u, t));
            }
            return page(l, r);
        });
        on("/gm/api/personalCenter/tradingRecordDetailNew", r -> {
            JsonObject u = user(r);
            return tradeView(u, find(arr(u, "trades"), "id", r.arg(0), "交易不存在"));
        });
        Api undo = r -> {
            JsonObject u = user(r);
            if (r.p.containsKey("transactionPwd")) checkTradePassword(u, r.p("transactionPwd"));
            JsonObject t = find(arr(u, "trades"), "id", r.p("fundPurchaseRecordId"), "交易不存在");
            if (!t.get("isCanChe").getAsBoolean()) throw new Fail(500, "该交易不能撤销");
            JsonObject h = holdingOf(u, s(t, "fundCode"), s(t, "bankId"));
            boolean buy = s(t, "fundBusinCode").startsWith("02") && !s(t, "fundBusinCode").equals("024");
            addShares(h, buy ? -n(t, "shares") : n(t, "shares"), buy ? -n(t, "balance") : n(t, "cost"));
            if (s(t, "fundBusinCode").equals("036")) addShares(holdingOf(u, s(t, "targetFundCode"), s(t, "bankId")), -n(t, "targetShares"), -n(t, "cost"));
            t.addProperty("taconfirmFlagName", "已撤销交易");
            t.addProperty("isCanChe", false);
            return obj("id", s(t, "id"));
        };
        on("/gm/api-fund/after-purchase/undoTradeapply", undo);
        on("/dev-api/api-fund/after-purchase/undoTradeapply", undo);
        on("/gm/api/personalCenter/dividendRecordList", r -> {
            JsonObject u = user(r);
            List<JsonObject> l = new ArrayList<>();
            // autoBuy as Trade/FenHong/StatusCondition sends it: 1 all, 2 reinvested (0), 3 cash (1); timeFrame as in the trade records
            String mode = r.p("autoBuy").equals("2") ? "0" : r.p("autoBuy").equals("3") ? "1" : "", from = since((int) r.d("timeFrame"));
            for (JsonObject d : list(arr(u, "dividends"))) if ((mode.isEmpty() || s(d, "autoBuy").equals(mode)) && s(d, "dividendDate").compareTo(from) >= 0) l.add(dividend(u, d));
            return page(l, r);
        });
        on("/gm/api/personalCenter/dividendRecordDetail", r -> {
            JsonObject u = user(r);
            return dividend(u, find(arr(u, "dividends"), "id", r.arg(0), "分红记录不存在"));
        });
        on("/gm/api/personalCenter/MyAssets", r -> {
            JsonObject u = user(r);
            JsonArray l = new JsonArray();
            for (JsonObject h : list(arr(u, "holdings"))) {
                if (n(h, "shares") <= 0) continue;
                JsonObject f = fund(s(h, "fundCode"));
                double value = n(h, "shares") * nav(f);
                l.add(obj("shareId", s(h, "shareId"), "fundCode", s(f, "fundCode"), "fundName", s(f, "fundName"), "assetsHeld", String.format("%.2f", value),
                        "latestIncome", String.format("%.2f", dayIncome(h, f)), "accumIncome", String.format("%.2f", value - n(h, "cost") + n(h, "income")),
                        "belongDate", last(f).get(0).getAsString(), "belongShowDate", last(f).get(0).getAsString(), "riskTip", "0"));
            }
            JsonObject d = new JsonObject();
            d.add("myAssetsVo", assetsVo(u));
            d.addProperty("riskTip", 0);
            d.add("fundHoldDetailsVoList", l);
            return d;
        });
        on("/gm/api-fund/after-purchase/fundDetail", r -> {
            JsonObject u = user(r), f = fund(r.arg(0));
            double shares = 0, cost = 0, income = 0, day = 0;
            int shareId = 0, autoBuy = 1;
            String bankId = "";
            for (JsonObject h : list(arr(u, "holdings"))) {
                if (!s(h, "fundCode").equals(s(f, "fundCode")) || n(h, "shares") <= 0) continue;
                shares += n(h, "shares");
                cost += n(h, "cost");
                income += n(h, "income");
                day += dayIncome(h, f);
                shareId = (int) n(h, "shareId");
                autoBuy = (int) n(h, "autoBuy");
                bankId = s(h, "bankId");
            }
            double value = shares * nav(f);
            JsonObject o = obj("shareId", shareId, "autoBuy", autoBuy, "totalAmount", round2(value), "currentShare", shares, "netValue", nav(f),
                    "incomebyhold", round2(value - cost), "incomebyholdRate", cost > 0 ? round2((value / cost - 1) * 100) : 0, "todayIncome", day,
                    "todayIncomeRate", value > 0 ? round2(day / value * 100) : 0, "enHoldingcost", shares > 0 ? round2(cost / shares * 10000) / 10000 : 0,
                    "todayPayBala", 0, "navDate", last(f).get(0).getAsString().replace("-", ""), "linkedBankCard", bankId.isEmpty() ? "" : tail(bank(u, bankId)), "payWay", "银行卡");
            o.add("jhFundDetailOutParamVo", view(f, u));
            return o;
        });
        on("/gm/api-fund/after-purchase/myBankAccountList", r -> {
            JsonObject u = user(r);
            JsonArray l = new JsonArray();
            for (JsonObject h : list(arr(u, "holdings"))) {
                if (!s(h, "fundCode").equals(r.arg(0)) || n(h, "shares") <= 0) continue;
                JsonObject b = bank(u, s(h, "bankId")), icon = bankIcon(b);
                l.add(obj("shareId", (int) n(h, "shareId"), "autoBuy", (int) n(h, "autoBuy"), "currentShare", n(h, "shares"), "personAccountId", (int) n(b, "id"),
                        "bankAccount", s(b, "bankNum"), "tradeAcco", s(b, "accountNo"), "bankNo", s(b, "bankCode"), "bankName", s(b, "bankName"), "bankBranch", s(b, "bankBranch"),
                        "minSelShare", 1.0, "phone", s(b, "phone"), "bankIcon", s(icon, "icon"), "rgbTop", s(icon, "rgbTop"), "rgbBottom", s(icon, "rgbBottom")));
            }
            return l;
        });
        on("/gm/api-fund/after-purchase/redeemTrade", r -> {
            JsonObject u = user(r);
            checkTradePassword(u, r.p("transactionPwd"));
            JsonObject h = holding(u, r.p("shareId"));
            double shares = r.d("shares");
            if (shares <= 0 || shares > n(h, "shares")) throw new Fail(500, "赎回份额超过可用份额");
            double cost = round2(n(h, "cost") * shares / n(h, "shares"));
            JsonObject f = fund(s(h, "fundCode"));
            JsonObject t = trade(u, s(f, "fundCode"), "024", "赎回", shares * nav(f), shares, s(h, "bankId"));
            t.addProperty("cost", cost);
            t.addProperty("isCanChe", true);
            addShares(h, -shares, -cost);
            return obj("id", s(t, "id"), "proofNo", "PF" + s(t, "id"), "allotNo", s(t, "allotNo"), "fundCode", s(f, "fundCode"), "fundName", s(f, "fundName"), "shares", String.valueOf(shares),
                    "applyDate", today(), "createTime", now(), "clearDate", LocalDate.now().plusDays(3).format(DAY));
        });
        on("/gm/api-fund/purchase-records/fundConvertListByFundTa", r -> {
            JsonObject h = holding(user(r), r.p("shareId"));
            String q = r.p("fundCode") + r.p("fundName");
            return funds(r, f -> !s(f, "fundCode").equals(s(h, "fundCode")) && "0".equals(s(f, "fundStatus")) && !money(f)
                    && (q.isEmpty() || s(f, "fundCode").contains(q) || s(f, "fundName").contains(q)));
        });
        on("/gm/api-fund/purchase-records/submitFundTransformInfo", r -> {
            JsonObject u = user(r);
            checkTradePassword(u, r.p("transactionPwd"));
            JsonObject h = holding(u, r.p("shareId"));
            JsonObject target = find(db.getAsJsonArray("funds"), "fundCode", String.format("%06d", (int) r.d("targetFundId")), "目标基金不存在");
            double shares = r.d("amount");
            if (shares <= 0 || shares > n(h, "shares")) throw new Fail(500, "转换份额超过可用份额");
            JsonObject f = fund(s(h, "fundCode"));
            double cost = round2(n(h, "cost") * shares / n(h, "shares")), targetShares = round2(shares * nav(f) / nav(target));
            JsonObject t = trade(u, s(f, "fundCode"), "036", "转换", shares * nav(f), shares, s(h, "bankId"));
            t.addProperty("targetFundCode", s(target, "fundCode"));
            t.addProperty("targetFundName", s(target, "fundName"));
            t.addProperty("targetShares", targetShares);
            t.addProperty("cost", cost);
            t.addProperty("isCanChe", true);
            addShares(h, -shares, -cost);
            addShares(holdingOf(u, s(target, "fundCode"), s(h, "bankId")), targetShares, cost);
            return obj("fundName", s(f, "fundName"), "fundCode", s(f, "fundCode"), "applyDate", today(), "proofNo", "PF" + s(t, "id"), "allotNo", s(t, "allotNo"));
        });
        on("/gm/api/personalCenter/modifyFundBonusType", r -> {
            JsonObject u = user(r);
            JsonObject h = holding(u, r.p("shareId"));
            h.addProperty("autoBuy", (int) r.d("fundBonusType"));
            JsonObject t = trade(u, s(h, "fundCode"), "029", "修改分红方式", 0, 0, s(h, "bankId"));
            t.addProperty("taconfirmFlagName", "确认成功");
            return null;
        });
        on("/gm/api/personalCenter/getUserFundIncomeRecordsDayList", r -> {
            JsonObject u = user(r), f = fund(r.p("fundCode"));
            double shares = 0;
            String bought = "~"; // the first holding's buy day (none for the data's own, held before the NAV history)
            for (JsonObject h : list(arr(u, "holdings"))) {
                if (!s(h, "fundCode").equals(s(f, "fundCode"))) continue;
                shares += n(h, "shares");
                if (s(h, "buyDate").compareTo(bought) < 0) bought = s(h, "buyDate");
            }
            List<JsonObject> l = new ArrayList<>();
            List<JsonArray> rows = navs(f, 0);
            for (int i = rows.size() - 1; i > 0 && rows.get(i).get(0).getAsString().compareTo(bought) > 0; i--) {
                double v = rows.get(i).get(1).getAsDouble(), income = money(f) ? shares / 10000 * v : shares * (v - rows.get(i - 1).get(1).getAsDouble());
                l.add(obj("belongDate", rows.get(i).get(0).getAsString().replace("-", ""), "fundCode", s(f, "fundCode"), "latestIncome", String.format("%.2f", income),
                        "netValue", String.valueOf(money(f) ? 1.0 : v)));
            }
            return page(l, r);
        });
    }

    private JsonObject dividend(JsonObject u, JsonObject d) {
        JsonObject v = d.deepCopy(), f = fund(s(d, "fundCode"));
        JsonObject b = arr(u, "banks").size() > 0 ? arr(u, "banks").get(0).getAsJsonObject() : new JsonObject();
        double total = round2(n(d, "regShare") * n(d, "unitBala"));
        v.addProperty("fundName", s(f, "fundName"));
        v.addProperty("dividendDate", s(d, "dividendDate").replace("-", "")); // read as yyyyMMdd
        v.addProperty("netValue", nav(f));
        v.addProperty("dividendTotalbala", total);
        v.addProperty("dividendBala", total);
        v.addProperty("dividendShare", "0".equals(s(d, "autoBuy")) ? round2(total / nav(f)) : 0);
        v.addProperty("unitShare", n(d, "regShare"));
        v.addProperty("autoBuyName", "0".equals(s(d, "autoBuy")) ? "红利再投资" : "现金分红"); // 0 reinvest, 1 cash, as User/Assets/Bonus/BonusType
        v.addProperty("bankName", s(b, "bankName"));
        v.addProperty("bankAcco", s(b, "bankNum"));
        v.addProperty("bankCard", b.size() > 0 ? tail(b) : "");
        return v;
    }
}
