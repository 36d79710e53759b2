/*
 * Every request enters through exchange, which finds a Route by path and gathers the query, form
 * fields, JSON body or first multipart file into a Req. It then runs the handler under the class
 * lock and wraps the return value, or a thrown Fail, in the meta/object envelope; paths with no
 * route fall through to serveFile. All changing state lives in the one Store held in st, beside
 * the JSON trees read by start. The handlers, the public test helpers and the serving of uploads
 * touch that state only while holding KooServer.class. The static initializer registers the routes
 * when the class loads, but the handlers read st, content, lessons and baseUrl, so start must have
 * run before any request is handled. Lesson progress, lesson scores, streaks and class statistics
 * are not kept as fields: each call recomputes them from the Answer list and the share entries.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the app's server (the backend behind nets/KooApi), which can't be had. It runs on
 * the JDK's own HTTP server, answers every KooApi endpoint that the app calls in the JSON form the
 * app parses ({"meta":{"code":0,"message":..},"object":..}), keeps its state (users, sessions, SMS
 * codes, answers, shares, placement tests, classes, uploads) in memory, and takes its content
 * (levels, units, sections, questions, handouts, banners, schools) from the files in data/ beside
 * it; pictures and audio are served from data/res under /res, the H5 page from data/h5 under /h5,
 * the app's newest release (data/app/latest.json and its apk) under /app. Levels are bought only as the
 * data's accounts give them (bought levels, or a combo whose levels the learner chooses); each runs
 * 365 days from its start.
 *
 * <p>Codes: 0 success; 1001 no or unknown session (header sid); 1013 autoLogin with an unknown sid;
 * 1003 an account needs both a phone and a WeChat: phone login of a number with no account (its
 * code then stands for one WeChat binding through mobileRegister), WeChat login of an unknown WeChat (bind a phone); 1002 bad phone number; 1004 wrong SMS code; 1005 phone or WeChat already bound to another user;
 * 1006 no such class; 1007 class closed or full; 1008 placement tests of this month used up; 1009
 * not allowed; 1010 bad request; 1011 mail not accepted.
 *
 * <p>Start it with {@link #start(int)} (port 0: any free port), which returns the base URL to put
 * in the setting newglish.api.domain; SMS codes are printed and kept for {@link #lastSmsCode}. The
 * data folder is the setting newglish.server.data (default stubs/server/data).
 */
public final class KooServer {

    private static final Gson GSON = new Gson();
    /**
     * Finds quoted absolute paths with at least one folder before the file name and a jpg, jpeg,
     * png or mp3 ending. For example "/lesson1/a.mp3" matches, while "/a.mp3" (no folder) and
     * "/lesson_1/a.png" (underscore) do not.
     */
    private static final Pattern RES_PATH = Pattern.compile("\"(/(?:[a-zA-Z0-9-]+/)+[a-zA-Z0-9-]+\\.(?:jpg|jpeg|png|mp3))\"");
    /**
     * Filled by the static initializer and keyed by the exact path; exchange collapses repeated
     * slashes before it looks a path up here.
     */
    private static final Map<String, Route> ROUTES = new HashMap<>();
    /**
     * The long literal keeps the product in long arithmetic: 365 × 86,400,000 = 31,536,000,000,
     * which would overflow an int.
     */
    private static final long COURSE = 365L * 86400000L; // a bought level's course runs this long from its start
    private static final Set<Integer> LISTEN_ONLY = new HashSet<>(); // questions of types 11, 13, 15: listened to, no verdict

    /**
     * Null until start binds, and null again after stop; start uses it to tell whether a server is
     * already running.
     */
    private static HttpServer http;
    private static String baseUrl;
    private static File data;
    /**
     * The parsed content.json, lessons.json and app/latest.json; handlers only read these trees,
     * and getHandout deep-copies before it adds fields.
     */
    private static JsonObject content;
    private static JsonObject lessons;
    private static JsonObject latest;
    /**
     * Replaced with a fresh Store by each real start; stop leaves it in place, so reports and
     * submitted still answer after a stop.
     */
    private static Store st;

    private KooServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port) and returns its base URL, ending in "/". A running server is kept and its URL returned. */
    public static synchronized String start(int port) throws IOException {
        // An early return keeps the running server's state: data is not reloaded and the port
        // argument is ignored.
        if (http != null) {
            return baseUrl;
        }
        // A relative folder is resolved against the process's working directory.
        data = new File(System.getProperty("newglish.server.data", "stubs/server/data"));
        // A missing or malformed file throws here, before anything is bound, so a failed start
        // leaves http null.
        content = JsonParser.parseString(read("content.json")).getAsJsonObject();
        lessons = JsonParser.parseString(read("lessons.json")).getAsJsonObject();
        latest = JsonParser.parseString(read("app/latest.json")).getAsJsonObject();
        // Only the array-valued keys of lessons.json are question lists (arrays of parts, each an
        // array of questions); other keys are skipped.
        for (String key : lessons.keySet()) {
            if (lessons.get(key).isJsonArray()) {
                for (JsonObject q : questions(key)) {
                    if (List.of(11, 13, 15).contains(q.get("questionType").getAsInt())) {
                        LISTEN_ONLY.add(q.get("questionId").getAsInt());
                    }
                }
            }
        }
        // The fresh Store restarts user ids at 100001, so the data's accounts take ids in file
        // order.
        st = new Store();
        for (JsonObject a : list(content, "accounts")) {
            User u = newUser(a.get("mobile").getAsString());
            // Both flags default to off when the data leaves them out: trial false, picks 0.
            u.trial = a.has("trial") && a.get("trial").getAsBoolean();
            u.picks = a.has("comboType") ? a.get("comboType").getAsInt() : 0;
            for (JsonElement l : a.getAsJsonArray("levels")) { // bought daysAgo days ago (default today)
                // With daysAgo 400 the start lies 400 days back, past the 365-day COURSE, so
                // course() reports the level as expired (1); with daysAgo left out it runs from
                // now.
                u.bought.put(l.getAsInt(), System.currentTimeMillis() - (a.has("daysAgo") ? a.get("daysAgo").getAsLong() : 0) * 86400000L);
            }
            if (a.has("teacher")) { // a certified teacher, with his classes running from yesterday for their days
                JsonObject t = a.getAsJsonObject("teacher");
                u.teacherName = t.get("teacherName").getAsString();
                u.teacherMail = t.get("teacherMail").getAsString();
                u.schoolId = t.get("schoolId").getAsInt();
                u.teacherStatus = 2;
                u.identityType = 2;
                for (JsonObject k : list(t, "classes")) {
                    long begin = System.currentTimeMillis() - 86400000L;
                    // With days 30, begin is one day ago and end 29 days ahead, so classItem shows
                    // the class as running (type 1); an unknown levelId throws Fail 1010 out of
                    // start.
                    newClass(u, k.get("className").getAsString(), k.get("levelId").getAsInt(), k.get("totalCount").getAsInt(),
                            begin, begin + k.get("days").getAsInt() * 86400000L);
                }
            }
        }
        // Bound to the loopback address only; a backlog of 0 lets the system choose its default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One context for "/" receives every path; exchange then decides between a route and a
        // file.
        http.createContext("/", KooServer::exchange);
        // Daemon threads do not keep the JVM alive, which is why main joins its own thread to keep
        // a stand-alone server running.
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "KooServer");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        // The port is read back from the bound address, so port 0 yields the port the system
        // picked.
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        log("stand-in server up at " + baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (http != null) {
            // stop(0) closes at once without waiting for exchanges in progress.
            http.stop(0);
            http = null;
            baseUrl = null;
        }
    }

    /** The reports received so far (oral errors, H5 evaluation results), each with its form fields. */
    public static synchronized List<Map<String, String>> reports() {
        // A copy, so later reports do not change the caller's list; the maps inside are the stored
        // ones.
        return new ArrayList<>(st.reports);
    }

    /** Ends every session, as the server's idle timeout does; autoLogin still takes their sids. */
    public static synchronized void expireSessions() {
        // Only live sessions go: st.sids is kept, so any login-required route now answers 1001,
        // while autoLogin with an old sid still opens a new session.
        st.sessions.clear();
    }

    /** The last SMS code issued for the phone number, or null. */
    public static synchronized String lastSmsCode(String phone) {
        // Null before the first start as well as for a phone with no pending code; checkCode
        // removes a code once it is used.
        return st == null ? null : st.sms.get(phone);
    }

    /** The answers last submitted by the phone number's user for that part of the lesson: question id -> 1 right, 0 wrong. */
    public static synchronized Map<Integer, Integer> submitted(String phone, int sectionId, int partNum) {
        Map<Integer, Integer> result = null;
        // Answers are scanned in submission order, so the last matching one wins; the phone is
        // compared with the user's current mobile.
        for (Answer a : st.answers) {
            if (phone.equals(st.users.get(a.userId).mobile) && a.sectionId == sectionId && a.partNum == partNum) {
                result = a.details;
            }
        }
        return result;
    }

    /** Runs the server alone: java server.KooServer [port] (default 8090, the app's default domain). */
    public static void main(String[] args) throws Exception {
        // 8090 when no argument is given; join on the current thread then waits for good.
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- state

    static final class Store {
        /**
         * Phone to its latest code: a new send overwrites it, and a successful check removes it.
         */
        final Map<String, String> sms = new HashMap<>();
        /**
         * Phones whose code phoneLogin accepted although they had no account, which lets
         * mobileRegister proceed without a second code.
         */
        final Set<String> verified = new HashSet<>();
        /**
         * Insertion order is creation order, so byPhone and wechatLogin return the earliest
         * matching user.
         */
        final Map<Integer, User> users = new LinkedHashMap<>();
        /**
         * The live sessions: exchange resolves the request's sid header here, and only this map
         * decides whether a login route runs.
         */
        final Map<String, User> sessions = new HashMap<>();
        final Map<String, User> sids = new HashMap<>(); // every sid issued and not yet renewed or logged out
        /**
         * Every submission is appended in order and never merged; readers either take the last
         * match or merge details in order, later ones overriding.
         */
        final List<Answer> answers = new ArrayList<>();
        final List<long[]> shares = new ArrayList<>(); // userId, sectionId, time
        /**
         * Keyed by quiz id (900000 + seq), in creation order, which lastTest relies on to find the
         * most recent completed test.
         */
        final Map<Integer, Quiz> quizzes = new LinkedHashMap<>();
        final Map<Long, Clazz> classes = new LinkedHashMap<>();
        final List<Member> members = new ArrayList<>();
        /**
         * Upload name to its bytes, served under /res/uploads/ by serveFile.
         */
        final Map<String, byte[]> uploads = new HashMap<>();
        final List<Map<String, String>> reports = new ArrayList<>();
        /**
         * One counter shared by answers, quizzes, uploads, classes and members, so no two of them
         * get the same seq value.
         */
        int seq = 1;
        int userSeq = 100001;
    }

    static final class User {
        int id;
        String mobile, nickname, headimgurl = "", unionid, openid, reminderTime = "20:00";
        /**
         * identityType is range-checked to 0–2 by updateUserIdentity; reminderSwitch takes isOn as
         * sent.
         */
        int identityType, reminderSwitch;
        boolean trial; // joined the trial plan: the study home offers the placement test
        final Map<Integer, Long> bought = new LinkedHashMap<>(); // levelId -> start of the course
        int picks; // levels of a bought combo not chosen yet
        /**
         * Level id to the name printed on its certificate; a level with an entry no longer gets
         * the "claim your certificate" banner.
         */
        final Map<Integer, String> diplomas = new HashMap<>();
        /**
         * -1 until teacher details are submitted or loaded from the data, then 2; creating a class
         * requires 2.
         */
        int teacherStatus = -1, schoolId;
        String teacherName, teacherMail;
    }

    static final class Answer {
        /**
         * sectionType 1 is a lesson part and 2 a placement or unit test part (submitAnswerNew
         * normalises this); preview 1 marks a preview, which most progress queries leave out.
         */
        int userId, sectionId, partNum, sectionType, studySecond, oralEvalNum, preview, id;
        long userBuyId, time;
        final Map<Integer, Integer> details = new LinkedHashMap<>(); // questionId -> isRight
    }

    static final class Quiz {
        int id, userId, levelId;
        long createTime;
        /**
         * completed and renounced are not both set: renounce sets renounced only while the quiz is
         * not completed.
         */
        boolean completed, renounced;
        /**
         * Distinct part numbers submitted; the quiz completes when their count reaches the number
         * of parts in the "test" lesson.
         */
        final Set<Integer> parts = new TreeSet<>();
    }

    static final class Clazz {
        long id, begin, end, created;
        /**
         * joinType 0 lets students join with the code; updateClassJoinStatus stores any other
         * value as 1 (closed).
         */
        int levelId, totalCount, joinType, teacherId;
        String code, name, url;
    }

    static final class Member {
        /**
         * updateType becomes 1 once the student has set a class nickname through updateStudent.
         */
        int id, userId, updateType;
        long classId, joined;
        String nickName, headUrl;
    }

    // ---------------------------------------------------------------- HTTP

    interface Handler {
        /**
         * The return value becomes the envelope's "object"; a thrown Fail becomes the meta code
         * and message instead.
         */
        Object handle(Req r);
    }

    static final class Route {
        /**
         * When set, exchange rejects the request with 1001 unless its sid header names a live
         * session.
         */
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    static final class Req {
        /**
         * Query parameters and form fields share this map; the body is parsed second, so a form
         * field overrides a query parameter with the same name.
         */
        final Map<String, String> p = new HashMap<>();
        /**
         * Stays an empty object unless the body is non-empty JSON, so handlers may call has() on
         * it without a null check.
         */
        JsonObject json = new JsonObject();
        byte[] file;
        String fileName;
        User user;

        String s(String k) {
            // A missing parameter reads as "", and values are trimmed.
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        long l(String k) {
            // A missing or non-numeric value gives 0: "abc" becomes 0, and " 42 " becomes 42 after
            // the trim in s.
            try {
                return Long.parseLong(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String k) {
            // A plain narrowing cast, so values beyond the int range wrap around instead of
            // failing.
            return (int) l(k);
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        /**
         * The code becomes meta.code and the message meta.message; the HTTP status stays 200.
         */
        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // Doubled slashes are collapsed before the lookup, so "//rest/getUserInfo" still
            // reaches its route; serveFile gets the path as sent.
            Route route = ROUTES.get(path.replaceAll("/+", "/"));
            if (route == null) {
                serveFile(ex, path);
                return;
            }
            Req r = new Req();
            parseInto(r.p, ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            // An absent header gives the string "null", which matches no branch, so such a body is
            // ignored.
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseInto(r.p, new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json") && body.length > 0) {
                r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if (type.startsWith("multipart/form-data")) {
                // The boundary is taken as the text after "boundary="; multipart keeps only the
                // first file part.
                multipart(r, body, type.substring(type.indexOf("boundary=") + 9));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            Map<String, Object> meta = new LinkedHashMap<>();
            // Handlers run one at a time under the class lock, the same lock that the synchronized
            // public methods and the upload serving take, so the Store is never read while another
            // thread changes it.
            synchronized (KooServer.class) {
                try {
                    // With no sid header the key is the string "null", which names no session.
                    r.user = st.sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("sid")));
                    if (route.login && r.user == null) {
                        throw new Fail(1001, "登录已失效，请重新登录");
                    }
                    answer.put("object", route.handler.handle(r));
                    meta.put("code", 0);
                    meta.put("message", "success");
                } catch (Fail f) {
                    meta.put("code", f.code);
                    meta.put("message", f.getMessage());
                }
            }
            answer.put("meta", meta);
            // Success and Fail alike go out as HTTP 200; the app is meant to read meta.code.
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            // Unexpected errors answer 500 with the exception's text; IOExceptions are not caught
            // and propagate to the HTTP server.
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes = null;
        // Uploads are read from memory under the lock, because handlers add to this map.
        if (path.startsWith("/res/uploads/")) {
            synchronized (KooServer.class) {
                bytes = st.uploads.get(path.substring("/res/uploads/".length()));
            }
        } else if ((path.startsWith("/res/") || path.startsWith("/h5/") || path.startsWith("/app/")) && !path.contains("..")) {
            File f = new File(data, path.substring(1));
            bytes = f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } else if (path.replaceAll("/+", "/").equals("/poster")) {
            // the poster of a studied lesson (studyId is its section): the section's main picture
            Map<String, String> q = new HashMap<>();
            // The studyId query parameter names a section; a missing or non-numeric id or an
            // unknown section throws a RuntimeException and the request answers 404.
            parseInto(q, ex.getRequestURI().getRawQuery());
            try {
                bytes = Files.readAllBytes(new File(data, "res" + section(Integer.parseInt(q.get("studyId"))).get("sectionMainPic").getAsString()).toPath());
            } catch (RuntimeException e) {
                bytes = null;
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        // The type follows the path's ending, so /poster, which has none, goes out as
        // application/octet-stream.
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp3") ? "audio/mpeg"
                : path.endsWith(".html") ? "text/html;charset=UTF-8" : path.endsWith(".jpg") ? "image/jpeg"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The exact length is announced before the bytes, and closing the body stream ends the
        // exchange.
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseInto(Map<String, String> map, String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        // Each key and value is URL-decoded ("+" becomes a space); a later duplicate overwrites an
        // earlier one, and a pair with no "=" maps to "". For example "a=1&b&a=2" yields a = "2"
        // and b = "".
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Takes the first file part of a multipart body. */
    private static void multipart(Req r, byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to one char and back, so binary file content survives the
        // round trip through String.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        // Quotes around the boundary are removed, and quote() makes any regex characters in it
        // match literally.
        for (String part : text.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            // Only the first part that names a filename is taken; later file parts and plain
            // fields are skipped.
            if (m.find() && r.file == null) {
                r.fileName = m.group(1);
                String bytes = part.substring(head + 4, part.length() - 2); // the CRLF before the next boundary
                r.file = bytes.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String read(String name) throws IOException {
        // Paths are relative to the data folder and decoded as UTF-8.
        return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
    }

    private static void log(String s) {
        System.out.println("[KooServer] " + s);
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> m(Object... kv) {
        // Pairs of key and value, kept in the order given, so the JSON keys come out in that
        // order: m("a", 1, "b", 2) gives {"a":1,"b":2}. A repeated key keeps its first position
        // with the later value.
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static Fail fail(int code, String message) {
        // Returns rather than throws, so that call sites read "throw fail(...)" and the compiler
        // sees that the branch ends.
        return new Fail(code, message);
    }

    private static String day(long time) {
        // A day in the JVM's default time zone; the "yyyy-MM-dd" strings sort chronologically,
        // which the TreeSet and TreeMap in the share and history routes rely on.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    private static int percent(int part, int whole) {
        // Rounded to the nearest whole percent, with 0 when there is nothing to count: 2 of 3
        // gives 66.7, rounded to 67.
        return whole == 0 ? 0 : Math.round(100f * part / whole);
    }

    private static Iterable<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> result = new ArrayList<>();
        // The key must name an array: a missing key gives a null array and iterating it throws.
        for (JsonElement e : o.getAsJsonArray(key)) {
            result.add(e.getAsJsonObject());
        }
        return result;
    }

    private static JsonObject level(int levelId) {
        // A linear search of the data's levels; an unknown id throws Fail 1010, which handlers
        // pass on as the answer.
        for (JsonObject l : list(content, "levels")) {
            if (l.get("levelId").getAsInt() == levelId) {
                return l;
            }
        }
        throw fail(1010, "没有这个级别");
    }

    private static List<JsonObject> units(int levelId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject u : list(content, "units")) {
            // levelId 0 selects every unit, as unit() and section() use it.
            if (levelId == 0 || u.get("levelId").getAsInt() == levelId) {
                result.add(u);
            }
        }
        return result;
    }

    private static JsonObject unit(int unitId) {
        for (JsonObject u : units(0)) {
            if (u.get("unitId").getAsInt() == unitId) {
                return u;
            }
        }
        throw fail(1010, "没有这个单元");
    }

    private static JsonObject section(int sectionId) {
        // Every section of every unit is searched, since sections carry no level of their own; an
        // unknown id throws Fail 1010.
        for (JsonObject u : units(0)) {
            for (JsonObject s : list(u, "sections")) {
                if (s.get("sectionId").getAsInt() == sectionId) {
                    return s;
                }
            }
        }
        throw fail(1010, "没有这节课");
    }

    private static boolean isSection(int sectionId) {
        // Any failure counts as "no such section", so submitAnswerNew can test an id without
        // catching the Fail itself.
        try {
            return section(sectionId) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static int levelOfSection(JsonObject section) {
        // A section's level is its unit's level; an unknown unitId throws Fail 1010.
        return unit(section.get("unitId").getAsInt()).get("levelId").getAsInt();
    }

    /** The parts of a lesson or of the placement test, each question with the resources it names as quesList. */
    private static List<Object> parts(String key) {
        List<Object> parts = new ArrayList<>();
        JsonArray all = lessons.getAsJsonArray(key);
        // Parts are numbered from 1 by their position in the lesson's array.
        for (int i = 0; i < all.size(); i++) {
            List<Object> models = new ArrayList<>();
            for (JsonElement q : all.get(i).getAsJsonArray()) {
                models.add(m("quesList", resources(q.getAsJsonObject()), "sectionQuestion", q));
            }
            parts.add(m("partNum", i + 1, "questionModelList", models));
        }
        return parts;
    }

    /**
     * A question's resources are the paths RES_PATH finds anywhere in its JSON, each listed once.
     * resourceId counts distinct paths from 1, resourceSize is the file length (0 when the file is
     * missing), and mp3 files have type 2, the rest 1. For example, text naming "/l1/a.png" twice
     * and "/l1/b.mp3" once yields two entries, with ids 1 and 2.
     */
    private static List<Object> resources(JsonObject question) {
        List<Object> result = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        Matcher m = RES_PATH.matcher(question.toString());
        while (m.find()) {
            String path = m.group(1);
            if (seen.add(path)) {
                File f = new File(data, "res" + path);
                result.add(m("questionId", question.get("questionId").getAsInt(), "resourceId", seen.size(),
                        "resourceName", path.substring(path.lastIndexOf('/') + 1), "resourcePath", path,
                        "resourceSize", (int) f.length(), "resourceType", path.endsWith(".mp3") ? 2 : 1));
            }
        }
        return result;
    }

    /** The answers that give a verdict: the listen-only pages' are left out. */
    private static Collection<Integer> scored(Map<Integer, Integer> details) {
        // A copy, so the stored answer's details are left whole; only the verdicts of questions
        // outside LISTEN_ONLY are returned.
        Map<Integer, Integer> result = new HashMap<>(details);
        result.keySet().removeAll(LISTEN_ONLY);
        return result.values();
    }

    private static List<JsonObject> questions(String key) {
        List<JsonObject> result = new ArrayList<>();
        // Flattens a lesson's parts into one list, in part order and then question order.
        for (JsonElement part : lessons.getAsJsonArray(key)) {
            for (JsonElement q : part.getAsJsonArray()) {
                result.add(q.getAsJsonObject());
            }
        }
        return result;
    }

    private static List<Answer> answers(User u, int sectionId, boolean withPreview) {
        List<Answer> result = new ArrayList<>();
        for (Answer a : st.answers) {
            // sectionId 0 matches every section; test answers (sectionType 2) are always left out,
            // and previews are left out unless withPreview is set.
            if (a.userId == u.id && (sectionId == 0 || a.sectionId == sectionId) && a.sectionType != 2 && (withPreview || a.preview == 0)) {
                result.add(a);
            }
        }
        return result;
    }

    private static Set<Integer> partsDone(User u, int sectionId) {
        // The distinct part numbers of non-preview lesson answers; submitting a part twice counts
        // it once.
        Set<Integer> parts = new TreeSet<>();
        for (Answer a : answers(u, sectionId, false)) {
            if (a.sectionType == 1) {
                parts.add(a.partNum);
            }
        }
        return parts;
    }

    private static boolean done(User u, JsonObject section) {
        // Done means at least as many distinct parts submitted as the lesson has parts: for a
        // three-part lesson, {1, 2} is not done and {1, 2, 3} is.
        return partsDone(u, section.get("sectionId").getAsInt()).size() >= lessons.getAsJsonArray(section.get("lesson").getAsString()).size();
    }

    private static boolean levelDone(User u, int levelId) {
        // A level whose units all have every section done; a level with no units counts as done.
        for (JsonObject unit : units(levelId)) {
            for (JsonObject s : list(unit, "sections")) {
                if (!done(u, s)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean shared(User u, int sectionId, String onDay) {
        for (long[] s : st.shares) {
            // sectionId 0 matches any section, and a null onDay matches any day.
            if (s[0] == u.id && (sectionId == 0 || s[1] == sectionId) && (onDay == null || day(s[2]).equals(onDay))) {
                return true;
            }
        }
        return false;
    }

    private static Quiz lastTest(User u) {
        Quiz last = null;
        // Quizzes are in creation order, so the last completed one wins; uncompleted and renounced
        // quizzes are skipped.
        for (Quiz q : st.quizzes.values()) {
            if (q.userId == u.id && q.completed) {
                last = q;
            }
        }
        return last;
    }

    /** A level's course for the user, as course_list's status: 0 running, 1 expired, 2 not bought. */
    private static int course(User u, int levelId) {
        Long start = u.bought.get(levelId);
        // With a start 400 days ago, start + COURSE lies in the past and the course reads 1
        // (expired); the course is running only until exactly 365 days after its start.
        return start == null ? 2 : System.currentTimeMillis() < start + COURSE ? 0 : 1;
    }

    /** One section as the section lists show it (SectionBO, UnitListBean, OneUnitHandOutBO). */
    private static Map<String, Object> sectionItem(User u, JsonObject s, boolean today) {
        int levelId = levelOfSection(s);
        boolean bought = u.bought.containsKey(levelId);
        Map<String, Object> item = new LinkedHashMap<>();
        // Every field of the data's section is copied except "lesson", the key into lessons.json.
        for (Map.Entry<String, JsonElement> e : s.entrySet()) {
            if (!e.getKey().equals("lesson")) {
                item.put(e.getKey(), e.getValue());
            }
        }
        // buyStatus is 0 only for a running course; an expired or unbought level gives 3.
        // userBuyId is the level id once the level is bought, and createTime is a fixed constant.
        item.putAll(m("buyStatus", course(u, levelId) == 0 ? 0 : 3, "status", done(u, s) ? 0 : 1, "todayStatus", today ? 1 : 0,
                "courseId", levelId, "userBuyId", bought ? levelId : 0, "studyId", s.get("sectionId").getAsInt(),
                "testId", 0, "sectionStatus", 1, "resourcePath", "", "resourceSize", 0, "audioResourceId", 0,
                "createTime", 1561910400000L));
        return item;
    }

    private static List<Object> sectionItems(User u, JsonObject unit) {
        List<Object> result = new ArrayList<>();
        // today's lesson is the first not done from the last one studied: one not done before it was missed
        JsonObject from = null;
        // Leaves from at the last section with any part studied, or null when none has been
        // studied.
        for (JsonObject s : list(unit, "sections")) {
            from = partsDone(u, s.get("sectionId").getAsInt()).isEmpty() ? from : s;
        }
        boolean todayGiven = false;
        for (JsonObject s : list(unit, "sections")) {
            // Before from is reached, today stays false; from that section on, the first section
            // not yet done becomes today's. With sections A, B and C and only B studied: A is
            // skipped, B is today's if it is unfinished, otherwise C is. With nothing studied, the
            // first unfinished section is today's.
            from = s == from ? null : from;
            boolean today = from == null && !todayGiven && !done(u, s);
            todayGiven |= today;
            result.add(sectionItem(u, s, today));
        }
        return result;
    }

    private static Map<String, Object> userInfo(User u) {
        // userId goes out as a string, though it is an int here.
        return m("userId", String.valueOf(u.id), "nickname", u.nickname, "mobile", u.mobile, "headimgurl", u.headimgurl,
                "identityType", u.identityType, "reminderSwitch", u.reminderSwitch, "reminderTime", u.reminderTime);
    }

    private static Map<String, Object> login(User u) {
        // Each login issues a new random sid in both maps without ending the user's other
        // sessions; sessionId is a second random value that no route reads back.
        String sid = UUID.randomUUID().toString().replace("-", "");
        st.sessions.put(sid, u);
        st.sids.put(sid, u);
        return m("sid", sid, "sessionId", UUID.randomUUID().toString(), "userInfo", userInfo(u));
    }

    private static void checkCode(Req r) {
        String phone = r.s("phoneNumber");
        // A missing or wrong code gives 1004 and leaves the stored code in place; a correct one is
        // removed, so each code works once.
        if (!r.s("identifyingCode").equals(st.sms.get(phone))) {
            throw fail(1004, "验证码错误");
        }
        st.sms.remove(phone);
    }

    private static User byPhone(String phone) {
        for (User u : st.users.values()) {
            if (phone.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    private static User newUser(String phone) {
        User u = new User();
        u.id = st.userSeq++;
        u.mobile = phone;
        // The nickname ends with the phone's last four digits, or the whole number when it is
        // shorter.
        u.nickname = "学员" + phone.substring(Math.max(0, phone.length() - 4));
        st.users.put(u.id, u);
        return u;
    }

    private static void wx(User u, Req r) {
        for (User other : st.users.values()) {
            // An empty unionid skips this check, so it never conflicts, and it then clears the
            // user's unionid.
            if (other != u && !r.s("unionid").isEmpty() && r.s("unionid").equals(other.unionid)) {
                throw fail(1005, "该微信已绑定其他账号");
            }
        }
        u.unionid = r.s("unionid");
        u.openid = r.s("openid");
        // The nickname is kept when none is sent, but headimgurl is overwritten even with "".
        if (!r.s("nickname").isEmpty()) {
            u.nickname = r.s("nickname");
        }
        u.headimgurl = r.s("headimgurl");
    }

    private static Clazz clazz(long id, User teacher) {
        Clazz c = st.classes.get(id);
        if (c == null) {
            throw fail(1006, "班级不存在");
        }
        // A null teacher skips the ownership check; the read-only class routes pass null.
        if (teacher != null && c.teacherId != teacher.id) {
            throw fail(1009, "只有班级的老师可以修改班级");
        }
        return c;
    }

    private static List<Member> members(long classId) {
        List<Member> result = new ArrayList<>();
        for (Member mb : st.members) {
            if (mb.classId == classId) {
                result.add(mb);
            }
        }
        return result;
    }

    /** A class's card; its type is 2 before it begins, 1 while it runs and 3 once it has ended. */
    private static Map<String, Object> classItem(Clazz c) {
        User t = st.users.get(c.teacherId);
        long now = System.currentTimeMillis();
        // type is 2 before begin, 3 after end and 1 in between; currentSum counts the members; the
        // teacher's name falls back to the nickname when no teacher name is set.
        return m("id", c.id, "classCode", c.code, "className", c.name, "url", c.url, "levelId", c.levelId, "level", level(c.levelId),
                "classBeginTime", c.begin, "classEndTime", c.end, "totalCount", c.totalCount, "currentSum", members(c.id).size(),
                "joinType", c.joinType, "teacherId", c.teacherId, "teacherName", t.teacherName != null ? t.teacherName : t.nickname,
                "phaseId", 0, "type", now < c.begin ? 2 : now > c.end ? 3 : 1);
    }

    /** Right answers, all answers, seconds, oral evaluations and parts of a member's lessons since joining. */
    private static int[] progress(Member mb) {
        int[] p = new int[5];
        for (Answer a : answers(st.users.get(mb.userId), 0, false)) {
            // Only answers given since joining the class count. p[4] counts submissions, not
            // distinct parts, so a part submitted twice adds 2.
            if (a.time >= mb.joined) {
                for (int right : scored(a.details)) {
                    p[0] += right == 1 ? 1 : 0;
                    p[1]++;
                }
                p[2] += a.studySecond;
                p[3] += a.oralEvalNum;
                p[4]++;
            }
        }
        return p;
    }

    private static long monthStart() {
        // The first day of the current month at 0:00:00 in the default time zone.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis();
    }

    private static Map<String, Object> testData(Quiz q) {
        // The quiz's id serves as classDataID, quizId and sectionId, which is why submitAnswerNew
        // can find a test by the sectionId the app sends back.
        return m("classDataID", q.id, "quizId", q.id, "partVo", parts("test"),
                "sectionNew", m("sectionId", q.id, "sectionType", 2, "sectionChineseName", "入学测试", "sectionEnglishName", "Placement test",
                        "sectionHomePic", "/lesson1/home.png", "sectionMainPic", "/lesson1/main.png", "unitId", 0, "createTime", q.createTime),
                "userAnswerList", new ArrayList<>(), "answerPart", q.parts.size(), "clickStatus", 0, "shareStatus", 0, "finishStatus", 0);
    }

    /** Score (0 to scale) of each capability over the answers given, with the data's names and analyses. */
    private static List<Object> abilities(Map<Integer, Integer> details, List<JsonObject> questions, String scoreKey, int scale) {
        List<Object> result = new ArrayList<>();
        for (JsonObject cap : list(content, "capabilities")) {
            // right and all count the answered questions of this capability type; unanswered ones
            // are ignored.
            int type = cap.get("type").getAsInt(), right = 0, all = 0;
            for (JsonObject q : questions) {
                Integer isRight = details.get(q.get("questionId").getAsInt());
                if (isRight != null && q.get("capabilityType").getAsInt() == type) {
                    right += isRight == 1 ? 1 : 0;
                    all++;
                }
            }
            // The share of right answers scaled and rounded: 3 right of 4 at scale 10 gives 7.5,
            // which rounds to 8; with nothing answered the score is 0.
            int score = all == 0 ? 0 : Math.round((float) scale * right / all);
            result.add(m("capability_type", type, "name", cap.get("name").getAsString(), "analysis", cap.get("analysis").getAsString(),
                    "score", scoreKey == null ? (Object) score : String.valueOf(score)));
        }
        return result;
    }

    // ---------------------------------------------------------------- endpoints

    private static void route(String path, boolean login, Handler handler) {
        // A later registration of the same path replaces the earlier one.
        ROUTES.put(path, new Route(login, handler));
    }

    static {
        // login and account
        route("/mobi/sendTxtMsgCode", false, r -> {
            String phone = r.s("phoneNumber");
            // Only 11 digits starting with 1 are accepted.
            if (!phone.matches("1\\d{10}")) {
                throw fail(1002, "请输入正确的手机号");
            }
            // Four digits with leading zeros (42 becomes "0042"); a new request replaces any
            // earlier code for the phone.
            String code = String.format("%04d", new Random().nextInt(10000));
            st.sms.put(phone, code);
            log("SMS code for " + phone + " (type " + r.s("identifyingCodeType") + "): " + code);
            return null;
        });
        route("/mobi/phoneLogin", false, r -> {
            // The code is consumed even when no account exists and 1003 follows; verified then
            // stands in for it.
            checkCode(r);
            User u = byPhone(r.s("phoneNumber"));
            if (u == null) {
                st.verified.add(r.s("phoneNumber")); // the code checked here stands for the WeChat binding that follows
                throw fail(1003, "首次登录需绑定微信");
            }
            return login(u);
        });
        route("/mobi/mobileRegister", false, r -> {
            // The code check is skipped only when no code is sent and the phone was verified by
            // phoneLogin; a code that is sent is always checked.
            if (!r.s("identifyingCode").isEmpty() || !st.verified.contains(r.s("phoneNumber"))) {
                checkCode(r);
            }
            User u = byPhone(r.s("phoneNumber"));
            // An existing account with this phone gets the WeChat binding; otherwise a new account
            // is created for the number.
            u = u != null ? u : newUser(r.s("phoneNumber"));
            wx(u, r);
            st.verified.remove(r.s("phoneNumber"));
            return login(u);
        });
        route("/mobi/wechatLogin", false, r -> {
            for (User u : st.users.values()) {
                // An empty unionid never matches, so it always ends in 1003.
                if (!r.s("unionid").isEmpty() && r.s("unionid").equals(u.unionid)) {
                    return login(u);
                }
            }
            throw fail(1003, "请先绑定手机号");
        });
        route("/mobi/autoLogin", false, r -> {
            // The old sid is removed from both maps before the lookup, so it works once: using it
            // again gives 1013. It still works after expireSessions, because st.sids is kept.
            st.sessions.remove(r.s("sid"));
            User u = st.sids.remove(r.s("sid"));
            if (u == null) {
                throw fail(1013, "登录已失效，请重新登录");
            }
            return login(u);
        });
        route("/mobi/logout", true, r -> {
            // Every session and sid of the user is ended, not just the one that made the request.
            st.sessions.values().removeIf(u -> u == r.user);
            st.sids.values().removeIf(u -> u == r.user);
            return null;
        });
        // the newest release, as data/app/latest.json describes it; its apk is served under /app
        route("/mobi/latestVer", false, r -> {
            // downloadUrl is absolute, built on baseUrl, so it points at this server's /app path.
            return m("versionCode", latest.get("versionCode").getAsInt(), "versionName", latest.get("versionName").getAsString(),
                    "downloadUrl", baseUrl + "app/" + latest.get("apk").getAsString());
        });
        route("/mobi/getMobileNumber", false, r -> content.get("servicePhone").getAsString());
        route("/rest/getUserInfo", true, r -> userInfo(r.user));
        route("/rest/updateUserIdentity", true, r -> {
            // A missing or non-numeric identityType reads as 0 and passes.
            if (r.i("identityType") < 0 || r.i("identityType") > 2) {
                throw fail(1010, "身份无效");
            }
            r.user.identityType = r.i("identityType");
            return "success";
        });
        route("/rest/updateUserReminderTime", true, r -> {
            r.user.reminderTime = r.s("reminderTime");
            // A missing or non-numeric isOn stores 0.
            r.user.reminderSwitch = r.i("isOn");
            return null;
        });
        route("/rest/userWechatChange", true, r -> {
            wx(r.user, r);
            return null;
        });
        route("/rest/userPhoneChange", true, r -> {
            // The code must be one sent to the new number; re-entering the user's own number is
            // allowed.
            checkCode(r);
            User other = byPhone(r.s("phoneNumber"));
            if (other != null && other != r.user) {
                throw fail(1005, "该手机号已绑定其他账号");
            }
            r.user.mobile = r.s("phoneNumber");
            return null;
        });

        // home, levels, units, sections
        route("/rest/currentInfo_2", true, r -> {
            User u = r.user;
            // status is 1 once any level is bought, 3 with no level but a completed test, and 0
            // otherwise; used is true once the user has joined the trial, has picks, owns a level
            // or has a completed test.
            Map<String, Object> o = m("resourceDomain", baseUrl + "res", "status", u.bought.isEmpty() ? (lastTest(u) != null ? 3 : 0) : 1,
                    "used", u.trial || u.picks > 0 || !u.bought.isEmpty() || lastTest(u) != null);
            if (!u.bought.isEmpty()) {
                // The first level bought, in insertion order: data accounts list their levels
                // first, and combo picks follow in ascending id.
                int levelId = u.bought.keySet().iterator().next();
                List<JsonObject> units = units(levelId);
                // Today's unit is the first unit with a section not yet done; when all are done it
                // stays the last unit, and a level with no units gives unitId 0.
                JsonObject today = units.isEmpty() ? null : units.get(units.size() - 1);
                for (JsonObject unit : units) {
                    boolean open = false;
                    for (JsonObject s : list(unit, "sections")) {
                        open |= !done(u, s);
                    }
                    if (open) {
                        today = unit;
                        break;
                    }
                }
                o.putAll(m("showLevel", m("levelId", levelId), "showUserBuyId", levelId,
                        "todayUnit", m("unitId", today == null ? 0 : today.get("unitId").getAsInt())));
            }
            return o;
        });
        route("/rest/banner", true, r -> {
            List<Object> banners = new ArrayList<>();
            for (JsonObject b : list(content, "banners")) {
                banners.add(b);
            }
            for (int levelId : r.user.bought.keySet()) {
                // A done level gets the certificate banner only until createDiploma records a name
                // for it.
                if (levelDone(r.user, levelId) && !r.user.diplomas.containsKey(levelId)) {
                    banners.add(m("status", 2, "title", level(levelId).get("levelName").getAsString() + " 已学完", "description",
                            "领取你的毕业证书", "buttonName", "去领取", "path", "/common/certificate.png", "levelId", levelId, "userBuyId", levelId));
                }
            }
            for (int levelId : r.user.bought.keySet()) { // last: the banners before it hide the bar
                if (course(r.user, levelId) == 1) {
                    banners.add(m("status", 4, "title", level(levelId).get("levelName").getAsString() + " 课程已到期", "description", "续费优惠",
                            "buttonName", "续费", "path", "", "levelId", levelId, "userBuyId", levelId));
                }
            }
            return banners;
        });
        route("/productNewglish/getDefaultProduct", true, r -> {
            int joined = 0;
            for (User u : st.users.values()) {
                // Counts users owning at least one level, added to the data's fixed base.
                joined += u.bought.isEmpty() ? 0 : 1;
            }
            return m("totalNum", content.get("joinedBase").getAsInt() + joined);
        });
        route("/product/detail", true, r -> {
            JsonObject product = content.getAsJsonObject("product");
            List<String> pics = new ArrayList<>();
            for (JsonElement p : product.getAsJsonArray("picList")) {
                pics.add(baseUrl + "res" + p.getAsString());
            }
            String name = product.get("productName").getAsString();
            // productOptId 0 gives the plain product name; any other value must be a level id,
            // otherwise 1010.
            return m("productName", r.i("productOptId") == 0 ? name : level(r.i("productOptId")).get("levelName").getAsString() + " " + name, "picList", pics);
        });
        route("/rest/getLevelList", true, r -> content.get("levels"));
        route("/rest/getLevel", true, r -> level(r.i("levelId")));
        route("/enroll/recent_tests", true, r -> lastTest(r.user) == null ? null : level(lastTest(r.user).levelId));
        // 1 choose the combo's levels, 2 nothing to choose: buy the course, 3 a plan exists
        route("/enroll/getCustomizedType", true, r -> m("type", r.user.picks > 0 ? 1 : r.user.bought.isEmpty() ? 2 : 3));
        route("/rest/learning_level_list", true, r -> {
            List<Object> levels = new ArrayList<>();
            for (JsonObject l : list(content, "levels")) {
                int id = l.get("levelId").getAsInt();
                // type 1 marks a bought level, 2 the level named in the request, and 0 the rest.
                levels.add(m("levelId", id, "levelName", l.get("levelName").getAsString(),
                        "type", r.user.bought.containsKey(id) ? 1 : id == r.i("levelId") ? 2 : 0));
            }
            // how many levels to choose: the combo's picks left, else the combo on sale
            return m("comboType", r.user.picks > 0 ? r.user.picks : content.get("comboType").getAsInt(), "levelVo", levels);
        });
        route("/enroll/combo_confirm_level", true, r -> {
            Set<Integer> chosen = new TreeSet<>();
            // Non-numeric pieces are skipped, an unknown id throws 1010, and repeats collapse in
            // the set: with 2 picks, "12,12,13" chooses {12, 13}, leaving 0.
            for (String id : r.s("levelIds").split(",")) {
                if (id.trim().matches("\\d+")) {
                    chosen.add(level(Integer.parseInt(id.trim())).get("levelId").getAsInt());
                }
            }
            if (chosen.isEmpty() || chosen.size() > r.user.picks) { // each chosen level (a bought one starts again) takes a pick
                throw fail(1009, r.user.picks == 0 ? "您还没有可选的课程，请先购买" : "您的课程还可以选择" + r.user.picks + "个级别");
            }
            r.user.picks -= chosen.size();
            for (int id : chosen) {
                // Each chosen level starts its 365 days now, replacing any earlier start.
                r.user.bought.put(id, System.currentTimeMillis());
            }
            return null;
        });
        route("/rest/course_list", true, r -> {
            List<Object> courses = new ArrayList<>();
            for (JsonObject l : list(content, "levels")) {
                int id = l.get("levelId").getAsInt();
                Long start = r.user.bought.get(id);
                // date is the course's end (start + COURSE), or 0 for a level not bought.
                courses.add(m("levelId", id, "levelName", l.get("levelName").getAsString(), "status", course(r.user, id),
                        "date", start != null ? start + COURSE : 0, "type", 1, "courseId", id, "userBuyId", start != null ? id : 0));
            }
            return courses;
        });
        Handler unitsOfLevel = r -> {
            List<Object> result = new ArrayList<>();
            // The units are listed when a courseId parameter is present at all, whatever its
            // value, or when the level is bought; otherwise the list is empty.
            if (r.p.containsKey("courseId") || r.user.bought.containsKey(r.i("levelId"))) {
                for (JsonObject u : units(r.i("levelId"))) {
                    result.add(m("unitId", u.get("unitId").getAsInt(), "levelId", u.get("levelId").getAsInt(), "unitName", u.get("unitName").getAsString(),
                            "unitNameEn", u.get("unitNameEn").getAsString(), "unitSeq", u.get("unitSeq").getAsInt(), "unitPic", u.get("unitPic").getAsString(),
                            "unitType", 0, "versionId", 1));
                }
            }
            return result;
        };
        route("/rest/getUnitsByLevel", true, unitsOfLevel);
        route("/rest/getUserBuyUnitsByLevel", true, unitsOfLevel);
        route("/rest/getUnitByLevelId", true, r -> {
            List<Object> result = new ArrayList<>();
            // Unlike unitsOfLevel, no purchase is checked here; each unit carries its section
            // items.
            for (JsonObject u : units(r.i("levelId"))) {
                result.add(m("unitId", u.get("unitId").getAsInt(), "levelId", u.get("levelId").getAsInt(), "courseId", u.get("levelId").getAsInt(),
                        "unitName", u.get("unitName").getAsString(), "unitType", 0, "sectionNewList", sectionItems(r.user, u)));
            }
            return result;
        });
        route("/rest/getSectionsByUnit", true, r -> {
            JsonObject unit = unit(r.i("unitId"));
            int levelId = unit.get("levelId").getAsInt();
            int course = course(r.user, levelId);
            // Maps course() onto this screen's codes: not bought 0, expired 3, running 1.
            return m("status", course == 2 ? 0 : course == 1 ? 3 : 1, "distanceDay", 0, // 3: expired
                    "levelName", level(levelId).get("levelName").getAsString(), "unitSeq", unit.get("unitSeq").getAsInt(),
                    "sectionNewList", sectionItems(r.user, unit));
        });
        route("/rest/getHandoutByUnit", true, r -> sectionItems(r.user, unit(r.i("unitId"))));
        route("/rest/getHandout", true, r -> {
            JsonObject s = section(r.i("sectionId"));
            JsonObject handout = content.getAsJsonObject("handouts").getAsJsonObject(s.get("lesson").getAsString());
            List<Object> knows = new ArrayList<>();
            for (JsonObject k : list(handout, "knows")) {
                // Deep copies, so the added handoutId and updateTime do not build up in the shared
                // content tree.
                k = k.deepCopy();
                k.addProperty("handoutId", s.get("sectionId").getAsInt());
                k.addProperty("updateTime", 1561910400000L);
                knows.add(k);
            }
            return m("sectionHomePic", s.get("sectionHomePic").getAsString(), "sectionMainPic", s.get("sectionMainPic").getAsString(),
                    "sectionChineseName", s.get("sectionChineseName").getAsString(), "sectionEnglishName", s.get("sectionEnglishName").getAsString(),
                    "handoutModel", m("handout", m("handoutId", s.get("sectionId").getAsInt(), "sectionId", s.get("sectionId").getAsInt(),
                            "handoutTitle", handout.get("handoutTitle").getAsString(), "handoutAudio", handout.get("handoutAudio").getAsString(),
                            "updateTime", 1561910400000L), "knows", knows));
        });

        // lessons, answers, reports
        route("/rest/getSectionNew", true, r -> {
            JsonObject s = section(r.i("sectionNewId"));
            int sectionId = s.get("sectionId").getAsInt();
            List<Object> userAnswers = new ArrayList<>();
            for (Answer a : answers(r.user, sectionId, false)) {
                Collection<Integer> verdicts = scored(a.details);
                int right = 0;
                for (int v : verdicts) {
                    right += v;
                }
                // Per submission, the percent of right verdicts with listen-only questions left
                // out; starNum is score / 34 + 1, so 0 gives 1 star, 34 gives 2, and both 68 and
                // 100 give 3.
                int score = percent(right, verdicts.size());
                userAnswers.add(m("userAnswerId", a.id, "userId", r.user.id, "sectionId", sectionId, "partNum", a.partNum,
                        "userBuyId", a.userBuyId, "studySecond", a.studySecond, "createTime", a.time, "phaseCourseId", 0,
                        "avgScore", String.valueOf(score), "starNum", String.valueOf(score / 34 + 1)));
            }
            Map<String, Object> sectionNew = sectionItem(r.user, s, false);
            // Keeps only the listed section fields; the buy and progress fields that sectionItem
            // added are dropped.
            sectionNew.keySet().retainAll(List.of("content", "createTime", "resourcePath", "rolePics", "sectionChineseName", "sectionEnglishName",
                    "sectionHomePic", "sectionId", "sectionMainPic", "sectionNum", "sectionStatus", "sectionType", "topic", "topicSectionCount",
                    "topicSectionNum", "unitId", "vocTotalNum"));
            boolean done = done(r.user, s);
            return m("classDataID", sectionId, "quizId", 0, "partVo", parts(s.get("lesson").getAsString()), "sectionNew", sectionNew,
                    "userAnswerList", userAnswers, "answerPart", partsDone(r.user, sectionId).size(), "clickStatus", done ? 1 : 2,
                    "shareStatus", shared(r.user, sectionId, null) ? 1 : 0, "finishStatus", done ? 1 : 0);
        });
        route("/rest/submitAnswerNew", true, r -> {
            JsonObject j = r.json;
            Answer a = new Answer();
            a.id = st.seq++;
            a.userId = r.user.id;
            a.time = System.currentTimeMillis();
            a.sectionType = j.has("sectionType") ? j.get("sectionType").getAsInt() : 1;
            a.sectionId = j.has("sectionId") ? j.get("sectionId").getAsInt() : 0;
            a.partNum = j.has("partNum") ? j.get("partNum").getAsInt() : 0;
            a.preview = j.has("isPreview") ? j.get("isPreview").getAsInt() : 0;
            a.userBuyId = j.has("userBuyId") ? j.get("userBuyId").getAsLong() : 0;
            a.studySecond = j.has("studySecond") ? j.get("studySecond").getAsInt() : 0;
            a.oralEvalNum = j.has("oralEvalNum") ? j.get("oralEvalNum").getAsInt() : 0;
            if (j.has("listDetail")) {
                for (JsonElement d : j.getAsJsonArray("listDetail")) {
                    a.details.put(d.getAsJsonObject().get("questionId").getAsInt(), d.getAsJsonObject().get("isRight").getAsInt());
                }
            }
            // The quiz field picks the quiz when it is non-zero; otherwise the sectionId is tried
            // as a quiz id, since tests hand out their quiz id as sectionId.
            Quiz q = st.quizzes.get(j.has("quiz") && j.get("quiz").getAsInt() != 0 ? j.get("quiz").getAsInt() : a.sectionId);
            // the app sends its test parts with its class type 3, and a unit test section's parts with type 2
            if (q != null || a.sectionType == 2 && !isSection(a.sectionId)) {
                if (q == null || q.userId != r.user.id || q.renounced) {
                    throw fail(1010, "没有这次测试");
                }
                // The part is stored as a test answer, which answers() and partsDone leave out of
                // lesson progress.
                a.sectionType = 2;
                st.answers.add(a);
                q.parts.add(a.partNum);
                // Scoring happens once, when the count of distinct parts first reaches the number
                // of parts in the test lesson.
                if (q.parts.size() >= lessons.getAsJsonArray("test").size() && !q.completed) {
                    int right = 0, all = 0;
                    for (Answer x : st.answers) {
                        if (x.sectionType == 2 && x.sectionId == q.id && x.userId == q.userId && x.partNum > 0) { // the warm-up (part 0) is not scored
                            for (int v : x.details.values()) {
                                right += v == 1 ? 1 : 0;
                                all++;
                            }
                        }
                    }
                    q.completed = true;
                    // The level is 11 plus four times the share right, rounded: 6 right of 10
                    // gives 2.4, rounded to 2, so level 13; all right gives 15, and none right or
                    // nothing answered gives 11.
                    q.levelId = 11 + Math.round(4f * right / Math.max(1, all));
                }
                // proceed 0 tells the app the test is finished, 1 that parts remain.
                return m("proceed", q.completed ? 0 : 1, "level", q.levelId, "firstSub", 0, "firstShare", 0);
            }
            JsonObject s = section(a.sectionId);
            // Worked out before the answer is stored: a preview, or a part this user has not
            // submitted before, counts as a first submission (firstSub 0).
            boolean first = a.preview == 1 || !partsDone(r.user, a.sectionId).contains(a.partNum);
            a.sectionType = a.sectionType == 2 ? 1 : a.sectionType; // a unit test's parts count as its section's
            st.answers.add(a);
            // proceed is the number of distinct parts done, this submission included.
            return m("proceed", partsDone(r.user, a.sectionId).size(), "level", levelOfSection(s), "firstSub", first ? 0 : 1,
                    "firstShare", shared(r.user, a.sectionId, null) ? 1 : 0);
        });
        route("/rest/getAchievement", true, r -> {
            JsonObject s = section(r.i("sectionId"));
            Map<Integer, Integer> details = new HashMap<>();
            // Details are merged in submission order, so each question keeps its latest verdict;
            // previews count only when isPreview is 1.
            for (Answer a : answers(r.user, r.i("sectionId"), r.i("isPreview") == 1)) {
                details.putAll(a.details);
            }
            List<JsonObject> questions = questions(s.get("lesson").getAsString());
            questions.removeIf(q -> LISTEN_ONLY.contains(q.get("questionId").getAsInt())); // listen-only pages give no verdict
            List<Object> wrong = new ArrayList<>();
            for (JsonObject q : questions) {
                // A question goes on the review list when its latest verdict is 0; unanswered
                // questions are left out.
                if (Integer.valueOf(0).equals(details.get(q.get("questionId").getAsInt()))) {
                    wrong.add(m("quesList", resources(q), "sectionQuestion", q));
                }
            }
            JsonArray knows = content.getAsJsonObject("handouts").getAsJsonObject(s.get("lesson").getAsString()).getAsJsonArray("knows");
            // the unit test report draws each capability's bar out of 10
            return m("abilityAnalysisList", abilities(details, questions, null, 10), "knows", knows, "questionModelList", wrong);
        });
        Handler report = r -> {
            // Only the query and form fields are kept; a JSON body is not recorded.
            st.reports.add(new HashMap<>(r.p));
            return "ok";
        };
        route("/rest/oralErrorReport", true, report);
        // The same handler without a login, for reports sent while signed out.
        route("/mobi/oralErrorReport", false, report);
        route("/rest/uploadUserEvalResult", true, report);

        // check-in and share, certificates
        route("/rest/submitUserShare", true, r -> {
            // section() rejects an unknown section with 1010 before anything is recorded; preview
            // shares are not stored.
            section(r.i("sectionId"));
            if (r.i("isPreview") != 1) {
                st.shares.add(new long[]{r.user.id, r.i("sectionId"), System.currentTimeMillis()});
            }
            return null;
        });
        route("/rest/getShareAchievement", true, r -> {
            Set<String> days = new TreeSet<>();
            int seconds = 0, oral = 0;
            String today = day(System.currentTimeMillis());
            for (Answer a : answers(r.user, 0, false)) {
                days.add(day(a.time));
                // Study time counts only today's answers, while the evaluation count covers all of
                // them.
                seconds += day(a.time).equals(today) ? a.studySecond : 0;
                oral += a.oralEvalNum;
            }
            int run = 0;
            // Counts back from today while each day has an answer, so a streak that skips today
            // reads 0.
            while (days.contains(day(System.currentTimeMillis() - run * 86400000L))) {
                run++;
            }
            return m("totalDays", days.size(), "headUrl", r.user.headimgurl.isEmpty() ? content.get("defaultHead").getAsString() : r.user.headimgurl,
                    "today", System.currentTimeMillis(), "currentStudyMinute", seconds / 60, "continuityDays", run, "oralEvalNum", oral);
        });
        route("/rest/getHistoryRecord", true, r -> {
            Map<String, Map<String, Object>> days = new java.util.TreeMap<>();
            for (Map.Entry<Integer, Long> b : r.user.bought.entrySet()) {
                // Each day a level was bought gives an entry of type 1 with status 0.
                days.put(day(b.getValue()), m("studyDate", day(b.getValue()), "userBuyId", b.getKey(), "status", 0, "type", 1));
            }
            for (Answer a : answers(r.user, 0, false)) {
                String d = day(a.time);
                // A day already present, such as one a level was bought on, keeps its entry and
                // type; its status becomes 1 if the user shared that day, otherwise 2.
                Map<String, Object> entry = days.computeIfAbsent(d, k -> m("studyDate", k, "userBuyId", a.userBuyId, "type", 0));
                entry.put("status", shared(r.user, 0, d) ? 1 : 2);
            }
            return m("list", new ArrayList<>(days.values()));
        });
        route("/rest/getDiploma", true, r -> {
            List<Object> result = new ArrayList<>();
            for (int levelId : r.user.bought.keySet()) {
                if (levelDone(r.user, levelId)) {
                    // Listed for each done level; nickname stays "" until createDiploma stores
                    // one.
                    result.add(m("path", content.get("certificate").getAsString(), "levelId", levelId, "userBuyId", levelId,
                            "nickname", r.user.diplomas.getOrDefault(levelId, "")));
                }
            }
            return result;
        });
        route("/rest/createDiploma", true, r -> {
            if (r.s("nickname").isEmpty()) {
                throw fail(1010, "请输入名字");
            }
            // Calling this again with a new name overwrites the stored name.
            if (!r.user.bought.containsKey(r.i("levelId")) || !levelDone(r.user, r.i("levelId"))) {
                throw fail(1009, "学完这个级别的全部课程才能领取证书");
            }
            r.user.diplomas.put(r.i("levelId"), r.s("nickname"));
            return null;
        });

        // placement test
        route("/enroll/enroll_test", true, r -> {
            int thisMonth = 0;
            for (Quiz q : st.quizzes.values()) {
                // Only quizzes created this month count; an unfinished one is handed back instead
                // of starting another, so a test left open from an earlier month is not resumed.
                if (q.userId == r.user.id && q.createTime >= monthStart()) {
                    if (!q.completed && !q.renounced) {
                        return testData(q);
                    }
                    thisMonth++;
                }
            }
            // Completed and renounced tests of this month both use up the allowance.
            if (thisMonth >= content.get("testsPerMonth").getAsInt()) {
                throw fail(1008, "本月测试次数已用完");
            }
            Quiz q = new Quiz();
            q.id = 900000 + st.seq++;
            q.userId = r.user.id;
            q.createTime = System.currentTimeMillis();
            st.quizzes.put(q.id, q);
            return testData(q);
        });
        route("/enroll/renounce", true, r -> {
            Quiz q = st.quizzes.get(r.i("quizId"));
            if (q == null || q.userId != r.user.id) {
                throw fail(1010, "没有这次测试");
            }
            // Renouncing a completed test changes nothing; an unfinished one is marked renounced
            // and still counts toward the month's limit.
            q.renounced = !q.completed;
            return m("proceed", q.parts.size(), "level", q.levelId, "firstSub", 0, "firstShare", 0);
        });
        route("/enroll/history_test", true, r -> {
            List<Object> quizzes = new ArrayList<>();
            int count = 0;
            for (Quiz q : st.quizzes.values()) {
                if (q.userId == r.user.id) {
                    count += q.createTime >= monthStart() ? 1 : 0;
                    JsonObject l = q.completed ? level(q.levelId) : null;
                    // Inserting at index 0 lists the newest test first.
                    quizzes.add(0, m("quizId", q.id, "userId", q.userId, "createTime", q.createTime, "isCompleted", q.completed ? 1 : 0,
                            "levelId", q.levelId, "levelName", l == null ? "" : l.get("levelName").getAsString(), "cefr", l == null ? "" : l.get("cefr").getAsString()));
                }
            }
            Quiz last = lastTest(r.user);
            // A copy, so that adding createTime leaves the data's level unchanged.
            JsonObject l = last == null ? null : level(last.levelId).deepCopy();
            if (l != null) {
                l.addProperty("createTime", last.createTime);
            }
            return m("count", count, "sumNum", content.get("testsPerMonth").getAsInt(), "level", l, "quizList", quizzes);
        });
        route("/enroll/getAbilityMap", true, r -> {
            Quiz q = st.quizzes.get(r.i("testId"));
            if (q == null || q.userId != r.user.id || !q.completed) {
                throw fail(1010, "测试还没有完成");
            }
            Map<Integer, Integer> details = new HashMap<>();
            for (Answer a : st.answers) {
                // Only this quiz's scored parts are merged (the warm-up part 0 is excluded), later
                // answers overriding earlier ones.
                if (a.sectionType == 2 && a.sectionId == q.id && a.userId == q.userId && a.partNum > 0) {
                    details.putAll(a.details);
                }
            }
            // Percent scores for the first three capabilities, plus the radar's five-point scores
            // as strings for all of them.
            List<Object> analysis = abilities(details, questions("test"), null, 100);
            // the radar's scale: 5 is its outer ring
            return m("abilityAnalysisList", analysis.subList(0, 3), "abilityList", abilities(details, questions("test"), "score", 5),
                    "level", level(q.levelId), "testDate", q.createTime, "customized", !r.user.bought.isEmpty());
        });

        // teachers and classes
        route("/school/findEggSchoolList", true, r -> content.get("schools"));
        route("/teacher/getEggTeacher", true, r -> {
            String school = null;
            for (JsonObject s : list(content, "schools")) {
                // The name of the last school matching the user's schoolId, or null when none
                // matches.
                school = s.get("schoolId").getAsInt() == r.user.schoolId ? s.get("schoolName").getAsString() : school;
            }
            return m("userId", r.user.id, "status", r.user.teacherStatus, "teacherName", r.user.teacherName, "teacherMail", r.user.teacherMail,
                    "schoolId", r.user.schoolId, "schoolName", school);
        });
        route("/teacher/submitEggTeacher", true, r -> {
            String name = r.json.has("teacherName") ? r.json.get("teacherName").getAsString().trim() : "";
            String mail = r.json.has("teacherMail") ? r.json.get("teacherMail").getAsString().trim() : "";
            String school = r.json.has("schoolId") ? r.json.get("schoolId").getAsString() : "";
            // schoolId must be sent in a form whose text is all digits; a name is required.
            if (name.isEmpty() || !school.matches("\\d+")) {
                throw fail(1010, "请填写姓名并选择学校");
            }
            // Only the mail is lower-cased, so the suffix taken from the data must itself be
            // lower-case to match.
            if (!mail.toLowerCase().endsWith(content.get("teacherMailDomain").getAsString())) {
                throw fail(1011, "邮箱无效，请输入有效的员工邮箱");
            }
            r.user.teacherName = name;
            r.user.teacherMail = mail;
            r.user.schoolId = Integer.parseInt(school);
            // Certification is granted at once, with no review step.
            r.user.teacherStatus = 2;
            return null;
        });
        route("/upload", true, r -> {
            if (r.file == null || r.file.length == 0) {
                throw fail(1010, "没有收到文件");
            }
            // The stored name is "u", then seq, then the original file extension: with seq 7,
            // "a.jpg" becomes "u7.jpg". The returned "/uploads/u7.jpg", appended to the
            // resourceDomain (baseUrl + "res"), gives the /res/uploads/ URL that serveFile
            // answers.
            String name = "u" + st.seq++ + (r.fileName != null && r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : "");
            st.uploads.put(name, r.file);
            return "/uploads/" + name;
        });
        route("/classinfo/createClass", true, r -> {
            if (r.user.teacherStatus != 2) {
                throw fail(1009, "请先完成教师认证");
            }
            if (r.s("className").isEmpty() || r.i("totalCount") <= 0) {
                throw fail(1010, "请填写班级名称和人数");
            }
            // Missing begin or end times read as 0; an unknown levelId throws 1010 inside
            // newClass.
            Clazz c = newClass(r.user, r.s("className"), r.i("levelId"), r.i("totalCount"), r.l("classBeginTime"), r.l("classEndTime"));
            c.url = r.s("url");
            return String.valueOf(c.id);
        });
        route("/classinfo/updateClassInfo", true, r -> {
            Clazz c = clazz(r.l("classId"), r.user);
            // The new size may not fall below the members already joined, nor below 1: with 3
            // members, a totalCount of 2 gives 1010.
            if (r.p.containsKey("totalCount") && r.i("totalCount") < Math.max(1, members(c.id).size())) {
                throw fail(1010, "班级人数不能少于已加入的人数");
            }
            // An empty className keeps the old name, while an empty url present in the request
            // clears the url.
            c.name = r.s("className").isEmpty() ? c.name : r.s("className");
            c.url = r.p.containsKey("url") ? r.s("url") : c.url;
            c.totalCount = r.p.containsKey("totalCount") ? r.i("totalCount") : c.totalCount;
            return String.valueOf(c.id);
        });
        route("/classinfo/updateClassJoinStatus", true, r -> {
            clazz(r.l("classId"), r.user).joinType = r.i("joinType") == 0 ? 0 : 1;
            return String.valueOf(r.l("classId"));
        });
        route("/classinfo/getClassInfo", true, r -> {
            List<Object> result = new ArrayList<>();
            for (Clazz c : st.classes.values()) {
                boolean member = false;
                for (Member mb : members(c.id)) {
                    member |= mb.userId == r.user.id;
                }
                // identityType 2 lists the classes this user teaches; any other value lists the
                // classes the user has joined.
                if (r.i("identityType") == 2 ? c.teacherId == r.user.id : member) {
                    result.add(classItem(c));
                }
            }
            return result;
        });
        // Any logged-in user may read a class card; only the class's existence is checked.
        route("/classinfo/getTeacherClass", true, r -> classItem(clazz(r.l("classId"), null)));
        route("/classinfo/joinClass", true, r -> {
            Clazz c = null;
            for (Clazz x : st.classes.values()) {
                // Codes are unique (newClass retries until codeTaken is false), so at most one
                // class matches.
                c = x.code.equals(r.s("code")) ? x : c;
            }
            if (c == null) {
                throw fail(1006, "邀请码不存在");
            }
            for (Member mb : members(c.id)) {
                if (mb.userId == r.user.id) {
                    throw fail(1010, "你已经在这个班级里了");
                }
            }
            // A closed class gives 1007 before the size check, and then so does a full one.
            if (c.joinType != 0 || members(c.id).size() >= c.totalCount) {
                throw fail(1007, c.joinType != 0 ? "班级已关闭加入" : "班级人数已满");
            }
            Member mb = new Member();
            mb.id = st.seq++;
            mb.classId = c.id;
            mb.userId = r.user.id;
            mb.nickName = r.user.nickname;
            mb.headUrl = r.user.headimgurl.isEmpty() ? content.get("defaultHead").getAsString() : r.user.headimgurl;
            mb.joined = System.currentTimeMillis();
            st.members.add(mb);
            return String.valueOf(c.id);
        });
        route("/classinfo/getClassUserList", true, r -> {
            List<Object> result = new ArrayList<>();
            // Any logged-in user may list the members; membership is not checked.
            for (Member mb : members(clazz(r.l("classId"), null).id)) {
                result.add(m("id", mb.id, "classId", mb.classId, "userId", mb.userId, "nickName", mb.nickName, "headUrl", mb.headUrl,
                        "createDate", mb.joined, "status", 1, "chose", false));
            }
            return result;
        });
        route("/classinfo/getStudentClass", true, r -> {
            for (Member mb : members(clazz(r.l("classId"), null).id)) {
                if (mb.userId == r.user.id) {
                    return m("id", mb.id, "classId", mb.classId, "userId", mb.userId, "nickName", mb.nickName, "headUrl", mb.headUrl, "updateType", mb.updateType);
                }
            }
            throw fail(1006, "你不在这个班级里");
        });
        route("/classinfo/updateStudent", true, r -> {
            if (r.s("userName").isEmpty()) {
                throw fail(1010, "请输入名字");
            }
            for (Member mb : members(clazz(r.l("classId"), null).id)) {
                if (mb.userId == r.user.id) {
                    mb.nickName = r.s("userName");
                    mb.updateType = 1;
                    return "success";
                }
            }
            throw fail(1006, "你不在这个班级里");
        });
        route("/classinfo/removeStudent", true, r -> {
            Clazz c = clazz(r.l("classId"), r.user);
            // The id pieces are compared as written, so with "5, 6" the piece " 6" does not match
            // user 6; an unknown id simply removes nothing.
            Set<String> ids = new HashSet<>(List.of(r.s("studentIds").split(",")));
            st.members.removeIf(mb -> mb.classId == c.id && ids.contains(String.valueOf(mb.userId)));
            return "success";
        });
        route("/classinfo/getClassStatistics", true, r -> {
            Clazz c = clazz(r.l("classId"), null);
            List<Member> mbs = members(c.id);
            int right = 0, all = 0, studied = 0, sharedToday = 0;
            String today = day(System.currentTimeMillis());
            // correctRate pools every member's verdicts since joining; the punctual and share
            // rates count members who studied or shared today.
            for (Member mb : mbs) {
                int[] p = progress(mb);
                right += p[0];
                all += p[1];
                boolean studiedToday = false;
                for (Answer a : answers(st.users.get(mb.userId), 0, false)) {
                    studiedToday |= day(a.time).equals(today);
                }
                studied += studiedToday ? 1 : 0;
                sharedToday += shared(st.users.get(mb.userId), 0, today) ? 1 : 0;
            }
            return m("classId", c.id, "createDate", c.created, "correctRate", (double) percent(right, all),
                    "punctualRate", (double) percent(studied, mbs.size()), "shareRate", (double) percent(sharedToday, mbs.size()));
        });
        route("/classinfo/getRankingList", true, r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Member mb : members(clazz(r.l("classId"), null).id)) {
                int[] p = progress(mb);
                long last = 0;
                for (Answer a : answers(st.users.get(mb.userId), 0, false)) {
                    last = Math.max(last, a.time);
                }
                rows.add(m("id", mb.id, "classId", mb.classId, "userId", mb.userId, "userName", mb.nickName, "headUrl", mb.headUrl,
                        "sumProgress", p[4], "rateProgress", percent(p[0], p[1]), "studySecond", p[2], "oralEvalNum", p[3], "studyDate", last));
            }
            // Sorted by parts done, then by correct rate, largest first. The rate never exceeds
            // 100, so parts dominate: 3 parts at 80% (3080) rank above 2 parts at 100% (2100).
            rows.sort((a, b) -> Integer.compare((int) b.get("sumProgress") * 1000 + (int) b.get("rateProgress"),
                    (int) a.get("sumProgress") * 1000 + (int) a.get("rateProgress")));
            return m("date", System.currentTimeMillis(), "list", rows);
        });
    }

    private static Clazz newClass(User teacher, String name, int levelId, int totalCount, long begin, long end) {
        Clazz c = new Clazz();
        // The level is checked first, so an unknown level throws 1010 before any seq value is
        // used.
        c.levelId = level(levelId).get("levelId").getAsInt();
        c.id = st.seq++;
        // A random six-digit code with leading zeros, drawn again until no existing class has it.
        do {
            c.code = String.format("%06d", new Random().nextInt(1000000));
        } while (codeTaken(c.code));
        c.name = name;
        c.url = "";
        c.totalCount = totalCount;
        c.begin = begin;
        c.end = end;
        c.teacherId = teacher.id;
        c.created = System.currentTimeMillis();
        st.classes.put(c.id, c);
        return c;
    }

    private static boolean codeTaken(String code) {
        // A linear scan over all classes, whoever teaches them.
        for (Clazz c : st.classes.values()) {
            if (c.code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
