/*
 * Stand-in for the app's HTTP server, for tests and the start command. It answers the /api/v3/ calls
 * of IApiService from the data file (data.json under the data dir) and from what each request sends,
 * serves the business-config JSON, category placeholder pictures and the plain web pages. All state
 * (codes, users, tokens, history, consults, events) is kept in memory.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, String> PAGES = Map.of("bot", "注册", "user_agreement", "用户协议",
            "privacy", "隐私政策", "kf", "在线客服");

    /** A category (top level or sub) of data.json; cases sit on subcategories. */
    static final class Node { int id; String name; List<Node> subs = List.of(); List<Case> cases = List.of(); }
    static final class Case { int id; String title, case_study, content, article_time; int hot_num, view_num; }
    static final class Data { int per_page = 10; int banner_enabled; List<Node> categories = List.of(); }

    /** An error answer: {"code": code, "message": message, "data": null}. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message, null, false, false); this.code = code; }
    }

    private interface Api { Object call(Req r); }
    private record Route(String method, Api api) {}

    /** One API request: its exchange and its query + form parameters. */
    private final class Req {
        final HttpExchange ex;
        final Map<String, String> p;
        Req(HttpExchange ex, Map<String, String> p) { this.ex = ex; this.p = p; }
        String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String need(String k) {
            String v = get(k);
            if (v.isEmpty()) throw new Fail(400, "缺少参数 " + k);
            return v;
        }
        int num(String k, Integer def) {
            String v = get(k);
            if (v.isEmpty() && def != null) return def;
            try { return Integer.parseInt(need(k)); } catch (NumberFormatException e) { throw new Fail(400, "参数错误 " + k); }
        }
        String token() {
            String a = ex.getRequestHeaders().getFirst("Authorization");
            a = a == null ? "" : a.trim();
            return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
        }
        int user() {
            Integer id = userTokens.get(token());
            if (id == null) throw new Fail(422, "登录已失效，请重新登录");
            return id;
        }
        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host);
        }
    }

    private final SecureRandom rnd = new SecureRandom();
    private final Data data;
    private final Map<Integer, Node> nodes = new HashMap<>();
    private final Map<Integer, Case> cases = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tempIds = new HashMap<>();                // random_str -> temp_id
    private final Map<String, String> codes = new HashMap<>(), sentCodes = new HashMap<>();
    private final Map<String, Integer> usersByPhone = new HashMap<>();
    private final Map<String, Integer> userTokens = new HashMap<>();            // user token -> user id
    private final Map<Integer, List<int[]>> history = new HashMap<>();          // user id -> [his_id, case id]
    private final List<Map<String, String>> consults = new ArrayList<>(), events = new ArrayList<>();
    private int nextUserId = 1, nextHisId = 1;
    private volatile int bannerEnabled;
    private volatile Path configFile;
    private HttpServer server;
    private ExecutorService pool;

    private StubServer(Path dir) throws IOException {
        data = GSON.fromJson(Files.readString(dir.resolve("data.json"), StandardCharsets.UTF_8), Data.class);
        for (Node top : data.categories) {
            nodes.put(top.id, top);
            for (Node sub : top.subs) {
                nodes.put(sub.id, sub);
                for (Case c : sub.cases) cases.put(c.id, c);
            }
        }
        bannerEnabled = data.banner_enabled;
        configFile = dir.resolve("version_business_control.json");
        route("POST", "device", this::device);
        route("POST", "temp", r -> obj("temp_id", tempIds.computeIfAbsent(r.need("random_str"), k -> hex(8))));
        route("POST", "send_code", this::sendCode);
        route("POST", "login", this::login);
        route("POST", "logout", r -> { r.user(); userTokens.remove(r.token()); return "ok"; });
        route("POST", "signout", this::signOut);
        route("GET", "categories", r -> obj("list", data.categories.stream()
                .map(n -> obj("id", n.id, "name", n.name, "pic", r.base() + "/pic/" + n.id + ".png", "pid", 0)).toList()));
        route("GET", "sub-cate", r -> obj("list", page(node(r.num("cid", null)).subs, r.num("page", 1)).stream()
                .map(n -> obj("id", n.id, "name", n.name, "total", casesOf(n).size())).toList()));
        route("GET", "article-list", r -> paged(casesOf(node(r.num("cate_id", null))), r.num("page", 1), c -> row(c, null)));
        route("GET", "case-study-info", this::caseInfo);
        route("GET", "article-info", r -> {
            Case c = lookup(r.num("id", null));
            return obj("id", c.id, "title", c.title, "content", c.content, "article_time", c.article_time);
        });
        route("GET", "history", r -> paged(history.getOrDefault(r.user(), List.of()), r.num("page", 1),
                h -> row(cases.get(h[1]), h[0])));
        route("POST", "history-delete", r -> {
            int hisId = r.num("his_id", null);
            if (!history.getOrDefault(r.user(), new ArrayList<>()).removeIf(h -> h[0] == hisId))
                throw new Fail(404, "历史记录不存在");
            return obj();
        });
        route("GET", "sys-config", r -> obj("banner_enabled", bannerEnabled));
        route("POST", "consult-content", r -> {
            if (r.get("phone").isEmpty()) throw new Fail(10003, "请输入手机号");
            consults.add(pick(r, "phone", "cate_id", "title", "type"));
            return obj();
        });
        route("POST", "app_adsup_trigger", r -> { events.add(pick(r, "type", "type_info", "type_data")); return obj(); });
    }

    // ----- public API -----

    /** Starts a server on 127.0.0.1:port (0 = any free port) with data from system property stub.data. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(Path.of(System.getProperty("stub.data", "stubs/server/data")));
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.pool = Executors.newFixedThreadPool(4);
            s.server.setExecutor(s.pool);
            s.server.createContext("/", s::handle);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { server.stop(0); pool.shutdownNow(); }
    public synchronized String lastCode(String phone) { return sentCodes.get(phone); }
    public synchronized List<Map<String, String>> consults() { return List.copyOf(consults); }
    public synchronized List<Map<String, String>> events() { return List.copyOf(events); }
    public void setBannerEnabled(int enabled) { bannerEnabled = enabled; }
    public void setConfigFile(Path file) { configFile = file; }

    // ----- API handlers (called under the instance lock) -----

    private Object device(Req r) {
        return obj("token", hex(16), "guid", UUID.randomUUID().toString());
    }

    private Object sendCode(Req r) {
        String phone = r.get("phone");
        if (!phone.matches("\\d{5,15}")) throw new Fail(10003, "请输入正确的手机号");
        int len = 4 + rnd.nextInt(3);
        String code = String.format("%0" + len + "d", rnd.nextInt((int) Math.pow(10, len)));
        codes.put(phone, code);
        sentCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return obj();
    }

    private Object login(Req r) {
        String phone = r.get("phone"), code = r.get("code");
        if (phone.isEmpty() || code.isEmpty() || !code.equals(codes.get(phone))) throw new Fail(10002, "验证码错误");
        codes.remove(phone);
        int id = usersByPhone.computeIfAbsent(phone, k -> nextUserId++);
        String token = hex(16);
        userTokens.put(token, id);
        r.ex.getResponseHeaders().set("Authorization", "Bearer " + token);
        return obj("id", id, "phone", phone);
    }

    private Object signOut(Req r) {
        int id = r.user();
        usersByPhone.values().removeIf(v -> v == id);
        userTokens.values().removeIf(v -> v == id);
        history.remove(id);
        return obj();
    }

    private Object caseInfo(Req r) {
        Case c = lookup(r.num("id", null));
        c.view_num++;
        Integer user = userTokens.get(r.token());
        if (user != null) {
            List<int[]> rows = history.computeIfAbsent(user, k -> new ArrayList<>());
            int[] row = rows.stream().filter(h -> h[1] == c.id).findFirst().orElseGet(() -> new int[]{nextHisId++, c.id});
            rows.remove(row);
            rows.add(0, row);
        }
        return obj("id", c.id, "title", c.title, "case_study", c.case_study, "content", c.content,
                "article_time", c.article_time);
    }

    // ----- helpers -----

    private void route(String method, String name, Api api) { routes.put(name, new Route(method, api)); }

    private Node node(int id) {
        Node n = nodes.get(id);
        if (n == null) throw new Fail(404, "分类不存在");
        return n;
    }

    private Case lookup(int id) {
        Case c = cases.get(id);
        if (c == null) throw new Fail(404, "内容不存在");
        return c;
    }

    /** The cases of a subcategory, or of all subcategories of a top-level category. */
    private static List<Case> casesOf(Node n) {
        return Stream.concat(n.cases.stream(), n.subs.stream().flatMap(s -> s.cases.stream())).toList();
    }

    private <T> List<T> page(List<T> all, int page) {
        int from = (page - 1) * data.per_page;
        return page < 1 || from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + data.per_page));
    }

    private <T> Map<String, Object> paged(List<T> all, int page, Function<T, Object> map) {
        return obj("current_page", page, "last_page", Math.max(1, (all.size() + data.per_page - 1) / data.per_page),
                "per_page", data.per_page, "total", all.size(), "list", page(all, page).stream().map(map).toList());
    }

    private static Map<String, Object> row(Case c, Integer hisId) {
        Map<String, Object> m = hisId == null ? obj() : obj("his_id", hisId);
        m.putAll(obj("id", c.id, "title", c.title, "case_study", c.case_study, "article_time", c.article_time,
                "hot_num", c.hot_num, "view_num", c.view_num));
        return m;
    }

    private static Map<String, String> pick(Req r, String... keys) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, r.get(k));
        return m;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] png(int id) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id * 0.618034f) % 1f, 0.55f, 0.9f);
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ----- HTTP -----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if (path.startsWith("/api/v3/")) {
                api(ex, routes.get(path.substring(8)));
                return;
            }
            boolean get = method.equals("GET");
            if (get && path.equals("/appconfig/falv/version_business_control.json")) {
                try {
                    send(ex, 200, "application/json; charset=utf-8", Files.readAllBytes(configFile));
                } catch (NoSuchFileException e) {
                    send(ex, 404, "text/plain", "no config".getBytes());
                }
            } else if (get && path.matches("/pic/\\d{1,9}\\.png") && nodes.containsKey(Integer.parseInt(path.replaceAll("\\D", "")))) {
                send(ex, 200, "image/png", png(Integer.parseInt(path.replaceAll("\\D", ""))));
            } else if (get && path.matches("/pages/\\w+\\.html") && PAGES.containsKey(path.substring(7, path.length() - 5))) {
                String title = PAGES.get(path.substring(7, path.length() - 5));
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                        + "<body><h1>" + title + "</h1><p>这是测试用的" + title + "页面。</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void api(HttpExchange ex, Route route) throws IOException {
        if (route == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
        if (!route.method().equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", "method not allowed".getBytes()); return; }
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        if (route.method().equals("POST"))
            params.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Map<String, Object> answer;
        synchronized (this) {
            try {
                answer = obj("code", 200, "message", "success", "data", route.api().call(new Req(ex, params)));
            } catch (Fail f) {
                answer = obj("code", f.code, "message", f.getMessage(), "data", null);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
