// Stand-in for the app's own back end (the api/v21.* and api/upinit.* server), not the real one.
// A small JDK-only HTTP server for development and tests: it answers every RequestService path in
// the BaseModule envelope {code, msg, status, data} (code 8000 = success), checks the SIGN header
// that MD5Utils.paraMD5 makes, and keeps users, codes, likes, views, history and uploads in memory
// while it runs. Its content (videos, banners, messages, manuals, newest release) is read from
// data.json beside this file; the pictures, PDFs, media and APK named there are made and served
// by the server itself under /files/.
//
// Run from the project folder:  java stubs/server/apiserver/ApiServer.java [port] [logFile]
// Codes that a real server would text to a phone are written to the log file as "<phone> <code>".
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ApiServer {
    static final int OK = 8000, BAD = 1001, BAD_SIGN = 1002, NO_USER = 1003;
    static final String PHONE = "1\\d{10}";
    static final String DATA = "stubs/server/apiserver/data.json";
    /** The two real-name uploads carry no SIGN header (NetWorks.postIDcard / postFace). */
    static final Set<String> UNSIGNED = Set.of("api/v21.user/idNoConfirm", "api/v21.user/faceConfirm");

    interface Api {
        Object call(Map<String, String> p, List<Part> files) throws Refused;
    }

    static class Refused extends Exception {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    record Part(String name, String filename, byte[] bytes) {
    }

    record Sms(String phone, String code) {
    }

    static class User {
        int id;
        String phone, username, nickname, ucamera = "";
        int idrealState;
        boolean idCardChecked;
        final Set<Integer> liked = new HashSet<>(), read = new HashSet<>();
        final LinkedList<Integer> watched = new LinkedList<>();
    }

    /** A WeChat (kind "unionid") or Alipay (kind "user_id") account; userId 0 while no phone is bound. */
    static class Third {
        String kind, id, nickname;
        int userId;
    }

    private final Map<String, Object> data;
    private final Path logFile;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Sms> codes = new HashMap<>();
    private final Map<String, Third> thirds = new HashMap<>();
    private final Map<Integer, Integer> views = new HashMap<>(), praises = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Map<String, Object>> signUps = new ArrayList<>();
    private int nextUserId = 1, nextUpload = 1;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8800;
        Path log = Paths.get(args.length > 1 ? args[1] : "target/apiserver.log");
        ApiServer server = start(port, log);
        System.out.println("ApiServer (stand-in back end) on " + server.baseUrl() + " , codes logged to " + log.toAbsolutePath());
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port (see port()). logFile may be null. */
    public static ApiServer start(int port, Path logFile) throws IOException {
        return new ApiServer(port, logFile, Paths.get(System.getProperty("apiserver.data", DATA)));
    }

    @SuppressWarnings("unchecked")
    private ApiServer(int port, Path logFile, Path dataFile) throws IOException {
        data = (Map<String, Object>) new Json(Files.readString(dataFile)).value();
        this.logFile = logFile;
        if (logFile != null) {
            if (logFile.toAbsolutePath().getParent() != null) Files.createDirectories(logFile.toAbsolutePath().getParent());
            Files.write(logFile, new byte[0]);
        }
        String v = "api/v21.";
        apis.put(v + "login/openScreen", (p, f) -> banner(obj(data, "open_screen")));
        apis.put(v + "login/Verification", (p, f) -> sendCode(p));
        apis.put(v + "user/changePhone", (p, f) -> sendCode(p));
        apis.put(v + "login/phoneVerL", (p, f) -> login(p));
        apis.put(v + "user/weiXinLogin", (p, f) -> thirdLogin(p, "unionid"));
        apis.put(v + "user/authToken", (p, f) -> thirdLogin(p, "user_id"));
        apis.put(v + "user/authInfo", (p, f) -> authInfo());
        apis.put(v + "user/wzchangePhoneBinding", (p, f) -> bindPhone(p));
        apis.put(v + "user/homePage", (p, f) -> homePage(p));
        apis.put(v + "user/remind", (p, f) -> remind(p));
        apis.put(v + "user/homeMessage", (p, f) -> messages(p));
        apis.put(v + "user/messageInfo", (p, f) -> messageInfo(p));
        apis.put(v + "user/videoInfo", (p, f) -> videoInfo(users.get(toInt(p.get("c_id"))), video(p)));
        apis.put(v + "user/watchReading", (p, f) -> watch(p));
        apis.put(v + "user/pointPraise", (p, f) -> praise(p));
        apis.put(v + "user/manualList", (p, f) -> manuals());
        apis.put(v + "user/myAccount", (p, f) -> account(p));
        apis.put(v + "user/signUp", (p, f) -> signUp(p));
        apis.put(v + "user/userUpload", this::upload);
        apis.put(v + "user/editNickname", (p, f) -> editNickname(p));
        apis.put(v + "user/changePhoneBinding", (p, f) -> changePhone(p));
        apis.put(v + "user/cancellation", (p, f) -> cancel(p));
        apis.put(v + "user/idNoConfirm", this::idCard);
        apis.put(v + "user/faceConfirm", this::face);
        apis.put("api/upinit.upgrade/init", (p, f) -> upgrade(p));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/")) {
                byte[] bytes;
                synchronized (this) {
                    bytes = file(path.substring(6));
                }
                if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(path), bytes);
                return;
            }
            if (path.equals("privacy_skydiver_assistant.txt")) { // WebViewInterface.pricacyUrl
                send(ex, 200, "text/plain;charset=utf-8", ((String) data.get("privacy")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Api api = apis.get(path);
            if (api == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "application/json;charset=utf-8", json(envelope(404, "接口不存在", null)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> p = new TreeMap<>();
            List<Part> parts = new ArrayList<>();
            if (type.startsWith("multipart/")) parseMultipart(body, type, p, parts);
            else parseForm(new String(body, StandardCharsets.UTF_8), p);
            Map<String, Object> answer;
            synchronized (this) {
                try {
                    if (!UNSIGNED.contains(path) && !md5(signText(p)).equals(ex.getRequestHeaders().getFirst("SIGN"))) {
                        throw new Refused(BAD_SIGN, "签名错误");
                    }
                    answer = envelope(OK, "success", api.call(p, parts));
                } catch (Refused r) {
                    answer = envelope(r.code, r.getMessage(), null);
                }
            }
            send(ex, 200, "application/json;charset=utf-8", json(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "status", code == OK, "data", data);
    }

    static void parseForm(String body, Map<String, String> p) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to p, parts with a filename to files. */
    static void parseMultipart(byte[] body, String type, Map<String, String> p, List<Part> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return;
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int next = indexOf(body, delim, start), headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start + 2, headEnd - start - 2, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename == null) p.put(name, new String(content, StandardCharsets.UTF_8));
            else files.add(new Part(name, filename, content));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** What MD5Utils.paraMD5 signs: entries sorted by key, "k=v" joined by "&". */
    static String signText(Map<String, String> p) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        return text.toString();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- login and accounts

    private Object sendCode(Map<String, String> p) throws Refused {
        String phone = p.getOrDefault("phone", "");
        if (!phone.matches(PHONE)) throw new Refused(BAD, "手机号格式不正确");
        codes.values().removeIf(s -> s.phone().equals(phone));
        String code = String.format("%06d", random.nextInt(1_000_000));
        String id = String.format("%016x", random.nextLong());
        codes.put(id, new Sms(phone, code));
        log(phone + " " + code);
        return map("id", id);
    }

    /** Checks phone + code against the code issued under uv_id, uses it up and answers the phone. */
    private String takeCode(Map<String, String> p) throws Refused {
        String phone = p.getOrDefault("phone", "");
        if (!phone.matches(PHONE)) throw new Refused(BAD, "手机号格式不正确");
        Sms sms = codes.get(p.getOrDefault("uv_id", ""));
        if (sms == null || !sms.phone().equals(phone) || !sms.code().equals(p.get("code"))) throw new Refused(BAD, "验证码错误");
        codes.remove(p.get("uv_id"));
        return phone;
    }

    private User byPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private User newUser(String phone) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.username = u.nickname = "学员" + phone.substring(7);
        users.put(u.id, u);
        return u;
    }

    private User user(Map<String, String> p) throws Refused {
        User u = users.get(toInt(p.get("c_id")));
        if (u == null) throw new Refused(NO_USER, "用户不存在，请重新登录");
        return u;
    }

    private static Map<String, Object> userinfo(User u) {
        return map("id", u.id, "username", u.username, "phone", u.phone);
    }

    private Object login(Map<String, String> p) throws Refused {
        String phone = takeCode(p);
        User u = byPhone(phone);
        return map("userinfo", userinfo(u != null ? u : newUser(phone)));
    }

    /** WeChat (unionid) or Alipay (user_id) login: the code names the account. */
    private Object thirdLogin(Map<String, String> p, String kind) throws Refused {
        String code = p.getOrDefault("code", "");
        if (code.isEmpty()) throw new Refused(BAD, "授权失败，请重新授权");
        String hash = md5(kind + ":" + code);
        String id = kind.equals("unionid") ? "o" + hash.substring(0, 27)
                : "2088" + String.format("%012d", Long.parseLong(hash.substring(0, 12), 16) % 1_000_000_000_000L);
        Third t = thirds.computeIfAbsent(kind + ":" + id, k -> new Third());
        t.kind = kind;
        t.id = id;
        if (t.nickname == null) t.nickname = kind.equals("unionid") ? "微信用户" + hash.substring(28).toUpperCase() : "";
        User u = users.get(t.userId);
        Map<String, Object> answer = map("first", u == null ? 1 : 2, kind, id);
        if (kind.equals("unionid")) answer.put("nickname", t.nickname);
        if (u != null) answer.put("userinfo", userinfo(u));
        return answer;
    }

    /** The order string the Alipay sign-in takes; target_id is fresh for every request. */
    private Object authInfo() {
        Map<String, Object> a = obj(data, "alipay");
        return "apiname=com.alipay.account.auth&app_id=" + a.get("app_id") + "&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=" + a.get("pid")
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + String.format("%016x", random.nextLong());
    }

    private Object bindPhone(Map<String, String> p) throws Refused {
        Third t = thirds.get(p.get("source") + ":" + p.get("wz_id"));
        if (t == null) throw new Refused(BAD, "第三方账号不存在，请重新授权");
        User found = byPhone(p.getOrDefault("phone", ""));
        if (found != null && thirds.values().stream().anyMatch(o -> o != t && o.kind.equals(t.kind) && o.userId == found.id)) {
            throw new Refused(BAD, "该手机号已绑定其他账号");
        }
        String phone = takeCode(p);
        User u = found != null ? found : newUser(phone);
        if (found == null && !p.getOrDefault("nickname", "").isEmpty()) u.nickname = p.get("nickname");
        t.userId = u.id;
        return userinfo(u);
    }

    private Object account(Map<String, String> p) throws Refused {
        User u = user(p);
        return List.of(map("id", u.id, "ucamera", u.ucamera, "nickname", u.nickname, "idreal_state", u.idrealState));
    }

    private Object editNickname(Map<String, String> p) throws Refused {
        User u = user(p);
        String nickname = p.getOrDefault("nickname", "").trim();
        if (nickname.isEmpty()) throw new Refused(BAD, "昵称不能为空");
        u.nickname = nickname;
        return null;
    }

    private Object changePhone(Map<String, String> p) throws Refused {
        User u = user(p);
        String phone = p.getOrDefault("phone", "");
        User other = byPhone(phone);
        if (other != null && other != u) throw new Refused(BAD, "该手机号已被其他账号使用");
        u.phone = takeCode(p);
        return null;
    }

    private Object cancel(Map<String, String> p) throws Refused {
        User u = user(p);
        users.remove(u.id);
        thirds.values().forEach(t -> {
            if (t.userId == u.id) t.userId = 0;
        });
        return null;
    }

    private Object signUp(Map<String, String> p) throws Refused {
        user(p);
        if (p.getOrDefault("suname", "").trim().isEmpty()) throw new Refused(BAD, "请填写姓名");
        if (!p.getOrDefault("phone", "").matches(PHONE)) throw new Refused(BAD, "手机号格式不正确");
        Map<String, Object> request = new LinkedHashMap<>(p);
        request.put("time", System.currentTimeMillis() / 1000);
        signUps.add(request);
        System.out.println("sign-up " + json(request));
        return null;
    }

    private Object upload(Map<String, String> p, List<Part> parts) throws Refused {
        User u = user(p);
        Part file = parts.stream().filter(x -> x.name().equals("file") && x.bytes().length > 0).findFirst()
                .orElseThrow(() -> new Refused(BAD, "请选择图片"));
        String name = "upload/" + u.id + "-" + nextUpload++ + ext(file.filename());
        files.put(name, file.bytes());
        u.ucamera = url(name);
        return map("path", u.ucamera);
    }

    /** Real-name step 1: the ID-card pictures (every file part must be a PNG or JPEG). */
    private Object idCard(Map<String, String> p, List<Part> parts) throws Refused {
        User u = user(p);
        if (parts.isEmpty() || !parts.stream().allMatch(x -> isImage(x.bytes()))) throw new Refused(BAD, "请上传身份证照片");
        u.idCardChecked = true;
        return map();
    }

    /** Real-name step 2: one face picture, after the ID card. */
    private Object face(Map<String, String> p, List<Part> parts) throws Refused {
        User u = user(p);
        if (!u.idCardChecked) throw new Refused(BAD, "请先完成身份证认证");
        if (parts.size() != 1 || !isImage(parts.get(0).bytes())) throw new Refused(BAD, "请上传人脸照片");
        u.idrealState = 1;
        return map();
    }

    private static boolean isImage(byte[] b) {
        return b.length > 4 && ((b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') || (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8));
    }

    // ---------------------------------------------------------------- content

    private Map<String, Object> banner(Map<String, Object> b) {
        return map("banner_path", url((String) b.get("image")), "link_url", url((String) b.get("page")));
    }

    private Object homePage(Map<String, String> p) {
        User u = users.get(toInt(p.get("c_id")));
        List<Object> banners = new ArrayList<>(), watch = new ArrayList<>(), videos = new ArrayList<>();
        for (Map<String, Object> b : list(data, "banners")) banners.add(banner(b));
        if (u != null) {
            for (int id : u.watched) {
                Map<String, Object> v = videoById(id);
                watch.add(map("v_id", id, "title", v.get("title"), "video_cover", url((String) v.get("cover")), "total_length", v.get("total_length")));
            }
        }
        for (Map<String, Object> v : list(data, "videos")) videos.add(videoBean(v));
        return map("banner", banners, "watch", watch, "video", videos);
    }

    private Map<String, Object> videoBean(Map<String, Object> v) {
        int id = toInt(v.get("id"));
        return map("id", id, "title", v.get("title"), "video_cover", url((String) v.get("cover")),
                "praise_true", String.valueOf(toInt(v.get("praise")) + praises.getOrDefault(id, 0)),
                "watchnum_true", String.valueOf(toInt(v.get("watchnum")) + views.getOrDefault(id, 0)),
                "total_length", v.get("total_length"));
    }

    private Map<String, Object> videoById(int id) {
        return list(data, "videos").stream().filter(v -> toInt(v.get("id")) == id).findFirst().orElse(null);
    }

    private Map<String, Object> video(Map<String, String> p) throws Refused {
        Map<String, Object> v = videoById(toInt(p.get("v_id")));
        if (v == null) throw new Refused(BAD, "视频不存在");
        return v;
    }

    /** The video (praise_status 1 once this user liked it, else 2), its ad and the others of its category. */
    private Object videoInfo(User u, Map<String, Object> v) {
        int id = toInt(v.get("id"));
        Map<String, Object> video = videoBean(v);
        video.put("video_path", url((String) v.get("file")));
        video.put("praise_status", u != null && u.liked.contains(id) ? 1 : 2);
        List<Object> ads = new ArrayList<>(), recommended = new ArrayList<>();
        if (v.get("ad") != null) ads.add(banner(obj(v, "ad")));
        for (Map<String, Object> o : list(data, "videos")) {
            if (toInt(o.get("id")) != id && o.get("category").equals(v.get("category"))) recommended.add(videoBean(o));
        }
        return map("video", video, "banner", ads, "recommended", recommended);
    }

    private Object watch(Map<String, String> p) throws Refused {
        User u = user(p);
        Map<String, Object> v = video(p);
        int id = toInt(v.get("id"));
        views.merge(id, 1, Integer::sum);
        u.watched.remove((Integer) id);
        u.watched.addFirst(id);
        return videoInfo(u, v);
    }

    private Object praise(Map<String, String> p) throws Refused {
        User u = user(p);
        int id = toInt(video(p).get("id"));
        if (!u.liked.add(id)) throw new Refused(BAD, "您已经点过赞了");
        praises.merge(id, 1, Integer::sum);
        return null;
    }

    private Object remind(Map<String, String> p) throws Refused {
        User u = user(p);
        boolean unread = list(data, "messages").stream().anyMatch(m -> !u.read.contains(toInt(m.get("id"))));
        return map("remind", unread ? 1 : 2);
    }

    /** Newest first; read is 1 while unread, 2 once read. */
    private Object messages(Map<String, String> p) throws Refused {
        User u = user(p);
        List<Object> out = new ArrayList<>();
        list(data, "messages").stream().sorted(Comparator.comparingInt(m -> -toInt(m.get("release_time")))).forEach(m -> {
            Map<String, Object> item = message(m);
            item.put("read", u.read.contains(toInt(m.get("id"))) ? 2 : 1);
            out.add(item);
        });
        return out;
    }

    private Object messageInfo(Map<String, String> p) throws Refused {
        User u = user(p);
        int id = toInt(p.get("m_id"));
        Map<String, Object> m = list(data, "messages").stream().filter(x -> toInt(x.get("id")) == id).findFirst()
                .orElseThrow(() -> new Refused(BAD, "消息不存在"));
        u.read.add(id);
        return message(m);
    }

    private static Map<String, Object> message(Map<String, Object> m) {
        return map("id", m.get("id"), "title", m.get("title"), "content", m.get("content"), "release_time", m.get("release_time"));
    }

    private Object manuals() {
        List<Object> out = new ArrayList<>();
        list(data, "manuals").stream().sorted(Comparator.comparingInt(m -> toInt(m.get("sort")))).forEach(m -> out.add(
                map("id", m.get("id"), "title", m.get("title"), "manual_path", url((String) m.get("file")),
                        "release_user", m.get("release_user"), "release_time", m.get("release_time"), "sort", m.get("sort"),
                        "manual_cover", url((String) m.get("cover")), "version", m.get("version"))));
        return out;
    }

    /** type 2: nothing newer; 1: a newer release; 3: the posted version is below controller_v (must update). */
    private Object upgrade(Map<String, String> p) throws Refused {
        String version = p.getOrDefault("version", "");
        if (!version.matches("\\d+(\\.\\d+)*")) throw new Refused(BAD, "版本号错误");
        Map<String, Object> r = obj(data, "release");
        String newest = (String) r.get("version"), apk = (String) r.get("apk");
        int type = compareVersions(version, newest) >= 0 ? 2 : compareVersions(version, (String) r.get("controller_v")) < 0 ? 3 : 1;
        return map("version", newest, "controller_v", r.get("controller_v"), "type", type, "android_apk_url", url(apk),
                "upgrade_point", r.get("upgrade_point"), "upgrade_content", r.get("upgrade_content"),
                "versionCode", r.get("versionCode"), "fileSize", file(apk).length);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    // ---------------------------------------------------------------- served files

    private String url(String name) {
        return baseUrl() + "files/" + name;
    }

    /** Uploaded bytes, or the picture, PDF, page, media or APK that the data names; null if unknown. */
    private byte[] file(String name) {
        return files.computeIfAbsent(name, n -> {
            List<?> image = (List<?>) obj(data, "images").get(n);
            if (image != null) return png((String) image.get(0), toInt(image.get(1)), toInt(image.get(2)));
            Map<String, Object> page = obj(obj(data, "pages"), n);
            if (page != null) {
                return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.get("title") + "</title></head><body><h1>"
                        + page.get("title") + "</h1><p>" + page.get("text") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            }
            for (Map<String, Object> m : list(data, "manuals")) {
                if (n.equals(m.get("file"))) return pdf("Manual " + m.get("id") + "  v" + m.get("version"), toInt(m.get("pages")));
            }
            for (Map<String, Object> v : list(data, "videos")) {
                if (n.equals(v.get("file"))) return media(n);
            }
            return n.equals(obj(data, "release").get("apk")) ? apk((String) obj(data, "release").get("version")) : null;
        });
    }

    private static String contentType(String path) {
        String e = ext(path);
        return switch (e) {
            case ".png" -> "image/png";
            case ".jpg", ".jpeg" -> "image/jpeg";
            case ".pdf" -> "application/pdf";
            case ".html" -> "text/html;charset=utf-8";
            case ".mp4" -> "video/mp4";
            case ".apk" -> "application/vnd.android.package-archive";
            default -> "application/octet-stream";
        };
    }

    private static String ext(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot).toLowerCase();
    }

    static byte[] png(String color, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(color.substring(1), 16);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A small real PDF: one heading and "Page i of n" on each of its pages. */
    static byte[] pdf(String heading, int pages) {
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(i == 0 ? "" : " ").append(4 + 2 * i).append(" 0 R");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String text = "0.15 0.45 0.75 rg 60 660 492 80 re f 1 1 1 rg BT /F1 28 Tf 80 690 Td (" + heading.replaceAll("[()\\\\]", "")
                    + ") Tj ET 0 0 0 rg BT /F1 14 Tf 80 620 Td (Page " + (i + 1) + " of " + pages + ") Tj ET";
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objs.size(); k++) {
            offsets.add(out.length());
            out.append(k + 1).append(" 0 obj\n").append(objs.get(k)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Media bytes: an MP4 "ftyp" box and an empty "mdat" box (no frames). */
    static byte[] media(String name) {
        byte[] tag = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        out.writeBytes(new byte[]{0, 0, 0, (byte) (8 + tag.length), 'f', 'r', 'e', 'e'});
        out.writeBytes(tag);
        out.writeBytes(new byte[]{0, 0, 0, 8, 'm', 'd', 'a', 't'});
        return out.toByteArray();
    }

    /** APK bytes: a zip holding a note of the release (not an installable package). */
    static byte[] apk(String version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("release.txt"));
            zip.write(("stand-in release " + version + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private void log(String line) {
        System.out.println(line);
        if (logFile == null) return;
        try {
            Files.writeString(logFile, line + "\n", StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- JSON

    static int toInt(Object o) {
        if (o instanceof Number n) return n.intValue();
        try {
            return Integer.parseInt(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Map<String, Object> m, String key) {
        return (Map<String, Object>) m.get(key);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        return (List<Map<String, Object>>) m.get(key);
    }

    static String json(Object o) {
        StringBuilder b = new StringBuilder();
        write(b, o);
        return b.toString();
    }

    private static void write(StringBuilder b, Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) {
            b.append(o);
        } else if (o instanceof Map<?, ?> m) {
            b.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (!first) b.append(',');
                first = false;
                write(b, String.valueOf(e.getKey()));
                b.append(':');
                write(b, e.getValue());
            }
            b.append('}');
        } else if (o instanceof List<?> l) {
            b.append('[');
            for (int i = 0; i < l.size(); i++) {
                if (i > 0) b.append(',');
                write(b, l.get(i));
            }
            b.append(']');
        } else {
            b.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }

    /** A small JSON reader: objects become LinkedHashMap, arrays List, numbers Long or Double. */
    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                while (skip() != '}') {
                    String key = (String) value();
                    skip();
                    expect(':');
                    m.put(key, value());
                    if (skip() == ',') i++;
                }
                i++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                while (skip() != ']') {
                    l.add(value());
                    if (skip() == ',') i++;
                }
                i++;
                return l;
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw new IllegalArgumentException("bad JSON at " + i);
            String num = s.substring(start, i);
            return num.matches("-?\\d+") ? (Object) Long.valueOf(num) : (Object) Double.valueOf(num);
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            for (char c = s.charAt(i++); c != '"'; c = s.charAt(i++)) {
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> {
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                    }
                    default -> b.append(e);
                }
            }
            return b.toString();
        }

        private char skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
            return i < s.length() ? s.charAt(i) : '\0';
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c + " at " + (i - 1));
        }
    }
}
