// Stand-in for the app's servers (mall/B2B, JYJ, news, ERP, YYC/inquiry): one JDK HttpServer on 127.0.0.1 over data.json.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Run: {@code java stubs/server/StubServer.java [port] [data.json]} from the project folder, or
 * {@code StubServer.start(0)} from a test. Every answer is {@code {"status":{"code","msg"},"data"}};
 * "0000" is success, "0008" an unknown or missing login.
 */
public class StubServer {

    /**
     * One line per endpoint: path, op, collection, options. Options: auth (needs a login token),
     * own=F (records belong to the logged-in user's field F), set=F:V,… (values add/update
     * write), key=K (list field of a list answer, default "list"), id=F (id field, default "id"),
     * where=F:V,… (fixed filters), map=P:F,P~F,P@F,… (request parameter P filters field F: equal,
     * contains, in a comma list), pick=O:F,F,… (fields of each answered row, O renamed from F).
     * Other request parameters that name a field of the collection filter it by equality. A first
     * path segment in PREFIXES is optional.
     */
    static final String[] ROUTES = {
            "stub/sms                                             sms",
            // start and mall login
            "mObdator/index/listAdvertBanner.mpi                  list     banners",
            "mObdator/login/login.mpi                             login    users",
            "mObdator/login/loginCheckPhone.mpi                   smsSend  users",
            "mObdator/login/phoneCodeLogin.mpi                    smsLogin users",
            "mObdator/member/getMessageCount.mpi                  count    messages auth own=userId where=isRead:0",
            // logged-out mall home
            "mObdator/index/unLoginIndex.mpi                      unLoginIndex mallTabs",
            "mObdator/goods/listGoodsForGoods.mpi                 list     goods",
            "mObdator/goods/listSuitCarType.mpi                   list     goods    map=goodsIds@goodsId pick=id:goodsId,suitCarType",
            "mObdator/flagShipStore/listBusinessFlagshipStoreForIndex.mpi list shops map=keyWords~name",
            "mObdator/login/getAllAreas.mpi                       list     areas    key=province",
            // ERP
            "obdatorErp/api/m/login/login                          erpLogin erpUsers",
    };
    static final Set<String> PREFIXES = new HashSet<>(Arrays.asList("mall", "jyj", "news", "erpapp", "yyc"));
    /** First path segments of the calls that carry the YYURL signature (time, timeCheckValue). */
    static final Set<String> SIGNED = new HashSet<>(Arrays.asList("mObdator", "article", "my", "moblile", "redirect"));
    /** Parameters every request may carry; they never filter or get stored. */
    static final Set<String> META = new HashSet<>(Arrays.asList("time", "timeCheckValue", "token", "tokenCheckValue",
            "sourceType", "projectId", "appFlag", "appVersion", "isVip", "pageNo", "pageSize"));

    interface Op {
        Object run(Req q, Route r);
    }

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Req {
        final Map<String, Object> p = new LinkedHashMap<>();
        Map<String, Object> user;

        String s(String k) {
            return str(p.get(k));
        }
    }

    static class Route {
        String op, coll, own, key = "list", id = "id";
        boolean auth, signed;
        List<String[]> where = new ArrayList<>(), set = new ArrayList<>(), map = new ArrayList<>(), pick = new ArrayList<>();

        Route(String line) {
            String[] w = line.trim().split("\\s+");
            op = w[1];
            coll = w.length > 2 ? w[2] : null;
            for (int i = 3; i < w.length; i++) {
                String[] kv = w[i].split("=", 2);
                if (kv[0].equals("auth")) auth = true;
                else if (kv[0].equals("own")) own = kv[1];
                else if (kv[0].equals("key")) key = kv[1];
                else if (kv[0].equals("id")) id = kv[1];
                else for (String e : kv[1].split(",")) {
                    String[] t = e.split("(?=[:~@])", 2);
                    String[] x = {t[0], t.length > 1 ? t[1].substring(0, 1) : ":", t.length > 1 ? t[1].substring(1) : t[0]};
                    (kv[0].equals("where") ? where : kv[0].equals("set") ? set : kv[0].equals("map") ? map : pick).add(x);
                }
            }
            auth |= own != null;
            signed = SIGNED.contains(w[0].split("/")[0]);
        }
    }

    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Op> ops = new HashMap<>();
    final Map<String, Object> db;
    final Map<String, Map<String, Object>> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<byte[]> files = new ArrayList<>();
    final Random random = new Random();
    HttpServer http;

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json"));
        System.out.println("StubServer on http://127.0.0.1:" + s.port() + "/");
    }

    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get("stubs/server/data.json"));
    }

    @SuppressWarnings("unchecked")
    public static StubServer start(int port, Path data) throws IOException {
        StubServer s = new StubServer((Map<String, Object>) new Json(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).value());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code "sent" by SMS to this phone (what the user would read on the phone). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    StubServer(Map<String, Object> db) {
        this.db = db;
        for (String line : ROUTES) routes.put(line.trim().split("\\s+")[0], new Route(line));
        ops.put("list", this::list);
        ops.put("count", (q, r) -> obj("count", select(q, r).size()));
        ops.put("get", (q, r) -> first(select(q, r)));
        ops.put("add", this::add);
        ops.put("update", (q, r) -> {
            Map<String, Object> rec = first(select(q, r));
            putParams(rec, q, r);
            return rec;
        });
        ops.put("delete", (q, r) -> {
            rows(r.coll).removeAll(select(q, r));
            return null;
        });
        ops.put("login", (q, r) -> {
            Map<String, Object> u = find(r.coll, "loginName", q.s("loginName"));
            if (u == null || !str(u.get("password")).equals(q.s("password"))) throw new Fail("0001", "用户名或密码错误");
            return session(u);
        });
        ops.put("smsSend", (q, r) -> {
            if (find(r.coll, "phone", q.s("phone")) == null) throw new Fail("0001", "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(q.s("phone"), code);
            System.out.println("SMS to " + q.s("phone") + ": " + code);
            return null;
        });
        ops.put("smsLogin", (q, r) -> {
            String code = smsCodes.get(q.s("phone"));
            if (code == null || !code.equals(q.s("code"))) throw new Fail("0001", "验证码错误");
            smsCodes.remove(q.s("phone"));
            return session(find(r.coll, "phone", q.s("phone")));
        });
        ops.put("sms", (q, r) -> obj("phone", q.s("phone"), "code", smsCodes.get(q.s("phone"))));
        ops.put("unLoginIndex", (q, r) -> {
            Map<String, Object> tab = find(r.coll, "id", q.s("queryFlag").isEmpty() ? "0" : q.s("queryFlag"));
            return obj("categorylist", rows(r.coll), "brandlist", tab == null ? new ArrayList<>() : rows(str(tab.get("list"))));
        });
        ops.put("erpLogin", (q, r) -> {
            Map<String, Object> u = null;
            for (Map<String, Object> e : rows(r.coll))
                if (str(e.get("companyCode")).equals(q.s("companyCode")) && str(e.get("account")).equals(q.s("account"))) u = e;
            if (u == null || !md5(str(u.get("password"))).equalsIgnoreCase(q.s("password"))) throw new Fail("0001", "企业代码、用户名或密码错误");
            return session(u);
        });
    }

    // ---------------------------------------------------------------- generic ops

    Object list(Req q, Route r) {
        List<Map<String, Object>> all = select(q, r);
        int size = q.s("pageSize").isEmpty() ? 0 : Integer.parseInt(q.s("pageSize"));
        int page = q.s("pageNo").isEmpty() ? 1 : Integer.parseInt(q.s("pageNo"));
        List<Object> out = new ArrayList<>();
        int from = size > 0 ? (page - 1) * size : 0, to = size > 0 ? Math.min(all.size(), from + size) : all.size();
        for (int i = from; i < to; i++) out.add(pick(all.get(i), r));
        int pages = size > 0 ? (all.size() + size - 1) / size : 1;
        return obj(r.key, out, "curPageNo", page, "pageNo", page, "totalPages", pages, "totalCount", all.size());
    }

    Object add(Req q, Route r) {
        Map<String, Object> rec = new LinkedHashMap<>();
        long max = 0;
        for (Map<String, Object> e : rows(r.coll)) {
            try {
                max = Math.max(max, Long.parseLong(str(e.get(r.id))));
            } catch (NumberFormatException ignored) {
            }
        }
        rec.put(r.id, String.valueOf(max + 1));
        putParams(rec, q, r);
        if (r.own != null) rec.put(r.own, q.user.get(r.own));
        rows(r.coll).add(rec);
        return rec;
    }

    void putParams(Map<String, Object> rec, Req q, Route r) {
        for (Map.Entry<String, Object> e : q.p.entrySet())
            if (!META.contains(e.getKey()) && !e.getKey().equals(r.id) && !e.getKey().equals(r.own)) rec.put(e.getKey(), e.getValue());
        for (String[] f : r.set) rec.put(f[0], f[2]);
    }

    List<Map<String, Object>> select(Req q, Route r) {
        List<Map<String, Object>> rows = rows(r.coll);
        Set<String> fields = new HashSet<>();
        for (Map<String, Object> e : rows) fields.addAll(e.keySet());
        List<String[]> conds = new ArrayList<>();
        for (String[] w : r.where) conds.add(new String[]{w[0], ":", w[2]});
        if (r.own != null) conds.add(new String[]{r.own, ":", str(q.user.get(r.own))});
        Set<String> mapped = new HashSet<>();
        for (String[] m : r.map) {
            mapped.add(m[0]);
            if (!q.s(m[0]).isEmpty()) conds.add(new String[]{m[2], m[1], q.s(m[0])});
        }
        for (String k : q.p.keySet())
            if (!META.contains(k) && !mapped.contains(k) && fields.contains(k) && !q.s(k).isEmpty()) conds.add(new String[]{k, ":", q.s(k)});
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : rows) {
            boolean ok = true;
            for (String[] c : conds) {
                String v = str(e.get(c[0]));
                ok &= c[1].equals(":") ? v.equals(c[2]) : c[1].equals("~") ? v.contains(c[2]) : Arrays.asList(c[2].split(",")).contains(v);
            }
            if (ok) out.add(e);
        }
        return out;
    }

    Object pick(Map<String, Object> rec, Route r) {
        if (r.pick.isEmpty()) return rec;
        Map<String, Object> out = new LinkedHashMap<>();
        for (String[] f : r.pick) out.put(f[0], rec.get(f[2]));
        return out;
    }

    Map<String, Object> first(List<Map<String, Object>> rows) {
        if (rows.isEmpty()) throw new Fail("0001", "记录不存在");
        return rows.get(0);
    }

    Map<String, Object> session(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.remove("password");
        out.put("token", token);
        return out;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> rows(String coll) {
        Object c = db.get(coll);
        if (c == null) db.put(coll, c = new ArrayList<>());
        return (List<Map<String, Object>>) c;
    }

    Map<String, Object> find(String coll, String field, String value) {
        for (Map<String, Object> e : rows(coll)) if (str(e.get(field)).equals(value)) return e;
        return null;
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange ex) throws IOException {
        Map<String, Object> answer;
        try {
            String raw = ex.getRequestURI().toString().split("\\?", 2)[0];
            String path = URLDecoder.decode(raw, "UTF-8").replaceAll("^/+", "").replaceAll("//+", "/");
            if (path.startsWith("stub/file/")) {
                answer(ex, "application/octet-stream", files.get(Integer.parseInt(path.substring(10))));
                return;
            }
            Route r = routes.get(path);
            int slash = path.indexOf('/');
            if (r == null && slash > 0 && PREFIXES.contains(path.substring(0, slash))) r = routes.get(path.substring(slash + 1));
            if (r == null) throw new Fail("0404", "没有这个接口: " + path);
            Req q = new Req();
            parseForm(ex.getRequestURI().getRawQuery(), q.p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] bytes = readAll(ex.getRequestBody());
            String body = new String(bytes, StandardCharsets.UTF_8);
            if (type.contains("json") && body.trim().startsWith("{")) q.p.putAll(Json.map(new Json(body).value()));
            else if (type.contains("form-urlencoded")) parseForm(body, q.p);
            else if (type.contains("multipart/")) parseParts(new String(bytes, StandardCharsets.ISO_8859_1), type.split("boundary=")[1], q.p,
                    "http://" + ex.getRequestHeaders().getFirst("Host") + "/stub/file/");
            checkSigns(q, r);
            answer = obj("status", obj("code", "0000", "msg", "成功"), "data", ops.get(r.op).run(q, r));
            if (answer.get("data") == null) answer.put("data", new LinkedHashMap<>());
        } catch (Fail f) {
            answer = obj("status", obj("code", f.code, "msg", f.getMessage()));
        } catch (RuntimeException e) {
            answer = obj("status", obj("code", "9999", "msg", "服务器错误: " + e));
        }
        answer(ex, "application/json;charset=UTF-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
    }

    static void answer(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** Same rule as the app's YYURL: timeCheckValue = md5(time + kTime), tokenCheckValue = md5(token + kToken). */
    @SuppressWarnings("unchecked")
    void checkSigns(Req q, Route r) {
        Map<String, Object> salts = (Map<String, Object>) db.get("salts");
        if ((r.signed || !q.s("time").isEmpty()) && !md5(q.s("time") + salts.get("time")).equalsIgnoreCase(q.s("timeCheckValue")))
            throw new Fail("0002", "请求校验失败");
        if (!q.s("token").isEmpty()) {
            if (!md5(q.s("token") + salts.get("token")).equalsIgnoreCase(q.s("tokenCheckValue"))) throw new Fail("0008", "登录已失效，请重新登录");
            q.user = sessions.get(q.s("token"));
        }
        if (r.auth && q.user == null) throw new Fail("0008", "登录已失效，请重新登录");
    }

    /** Text parts become parameters; a file part is kept and its parameter is the URL it is served at. */
    void parseParts(String body, String boundary, Map<String, Object> into, String fileUrl) {
        for (String part : body.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.contains("name=\"")) continue;
            String headers = part.substring(0, head), content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = headers.split("name=\"")[1].split("\"")[0];
            if (headers.contains("filename=")) {
                files.add(content.getBytes(StandardCharsets.ISO_8859_1));
                into.put(name, fileUrl + (files.size() - 1));
            } else {
                into.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static void parseForm(String s, Map<String, Object> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof BigDecimal ? ((BigDecimal) o).toPlainString() : String.valueOf(o);
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- JSON

    /** Reads JSON into LinkedHashMap, ArrayList, String, BigDecimal, Boolean and null; writes them back. */
    static class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        @SuppressWarnings("unchecked")
        static Map<String, Object> map(Object o) {
            return (Map<String, Object>) o;
        }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                while (ws() != '}') {
                    String k = (String) value();
                    ws();
                    i++; // ':'
                    m.put(k, value());
                    if (ws() == ',') i++;
                }
                i++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                while (ws() != ']') {
                    l.add(value());
                    if (ws() == ',') i++;
                }
                i++;
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char d = s.charAt(i);
                    if (d == '\\') {
                        d = s.charAt(++i);
                        if (d == 'u') {
                            d = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                            i += 4;
                        } else if (d == 'n') d = '\n';
                        else if (d == 't') d = '\t';
                        else if (d == 'r') d = '\r';
                        else if (d == 'b') d = '\b';
                        else if (d == 'f') d = '\f';
                    }
                    b.append(d);
                }
                i++;
                return b.toString();
            }
            int st = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String w = s.substring(st, i);
            return w.equals("null") ? null : w.equals("true") ? Boolean.TRUE : w.equals("false") ? Boolean.FALSE : new BigDecimal(w);
        }

        char ws() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            return s.charAt(i);
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(o, b);
            return b.toString();
        }

        static void write(Object o, StringBuilder b) {
            if (o instanceof Map) {
                b.append('{');
                Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) o).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<?, ?> e = it.next();
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    if (it.hasNext()) b.append(',');
                }
                b.append('}');
            } else if (o instanceof List) {
                b.append('[');
                for (int k = 0; k < ((List<?>) o).size(); k++) {
                    if (k > 0) b.append(',');
                    write(((List<?>) o).get(k), b);
                }
                b.append(']');
            } else if (o instanceof String) {
                b.append('"');
                for (char c : ((String) o).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else {
                b.append(o == null ? "null" : o instanceof BigDecimal ? ((BigDecimal) o).toPlainString() : String.valueOf(o));
            }
        }
    }
}
