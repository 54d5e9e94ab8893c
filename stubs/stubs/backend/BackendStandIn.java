/*
 * Stand-in for the app's REST backend (https://backend.example/api/ in util/RetrofitClient), which can't be had.
 * A small HTTP server on loopback that answers every RetrofitClient.ApiService endpoint from the JSON files in the
 * data directory (system property backend.data, default stubs/backend-data), with paging (an empty Results past the
 * end), filtering by the query parameters and like counts kept in memory. "{base}" in a data file becomes baseUrl();
 * GET files/<name> serves <data>/files/<name> (404 for any other name).
 * Java: BackendStandIn s = BackendStandIn.start(0); s.baseUrl(); s.stop();
 * Shell: java -cp <classes>:gson.jar stubs.backend.BackendStandIn [port]   (port 0 = any free port)
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendStandIn {
    private interface Route { JsonElement answer(Map<String, String> q, String body); }

    private static final String ORG = "OrganizationID=OrganizationID", STATE = "state=StateDivision",
            TOWN = "township=Township", LANG = "language@Lang", DLANG = "lang@Lang";

    private final HttpServer server;
    private final String base;
    private final Path dir;
    private final Map<String, JsonArray> data = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> reactions = new HashSet<>();

    public static BackendStandIn start(int port) throws IOException {
        return new BackendStandIn(port, Paths.get(System.getProperty("backend.data", "stubs/backend-data")));
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn s = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "0")));
        System.out.println("Backend stand-in at " + s.baseUrl());
        Thread.currentThread().join();
    }

    /** "http://127.0.0.1:<port>/api/": the app's base URL with only scheme, host and port changed. */
    public String baseUrl() { return base; }

    public void stop() { server.stop(0); }

    private BackendStandIn(int port, Path dir) throws IOException {
        this.dir = dir;
        Map<String, String> texts = new HashMap<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path f : files) texts.put(f.getFileName().toString().replace(".json", ""), new String(Files.readAllBytes(f), UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        texts.forEach((name, text) -> data.put(name, JsonParser.parseString(text.replace("{base}", base)).getAsJsonArray()));
        String key = "Keyword~Title", cat = "category_id=SpecCategoryId";
        get("newsfeedposted/getlist", q -> page(find("news", q, ORG, key, LANG), q, "page", "pageSize", true));
        get("newsfeedposted/getlistbycategory", q -> page(find("news", q, ORG, key, LANG, cat), q, "Page", "pageSize", true));
        get("newsfeedposted/getnewsfeeddetailbyid", q -> first(find("news", q, ORG, "UniqueKey#UniqueKey")));
        get("newsfeedposted/getcategories", q -> wrap("Specialcategories", find("news-categories", q, ORG, LANG)));
        routes.put("POST newsfeedposted/react", (q, body) -> react(body));
        get("help/getallLannPyaHelp", q -> data.get("help"));
        get("right/getallLannPyaRight", q -> data.get("rights"));
        get("CSOsDirectory/GetCSOList", q -> page(find("cso", q, ORG, STATE, TOWN, "Keyword~CSOName",
                "category=Category", "subcategory=SubCategory"), q, "page", null, false));
        get("GADDirectory/getlist", q -> page(find("gad", q, ORG, STATE, TOWN), q, "page", "pageSize", false));
        get("specCategory/getall", q -> data.get("specialities"));
        get("LawyerDirectory/GetLDList", q -> {
            List<JsonElement> lawyers = new ArrayList<>();
            for (JsonObject o : find("lawyers", q, "OrganizationID=Lawyer.OrganizationID", "state=Lawyer.Off_State",
                    "township=Lawyer.Off_Township", "FilterName~Lawyer.FullName|Lawyer.OtherName",
                    "speciality~Lawyer.Specialization")) lawyers.add(o.get("Lawyer"));
            return page(lawyers, q, "page", null, false);
        });
        get("LawyerDirectory/GetLDDetail", q -> first(find("lawyers", q, "ID#Lawyer.ID")));
        get("TelePolitics/getall", q -> page(find("telephone", q, ORG), q, "page", null, false));
        get("SocialWelfareDirectory/getlist", q -> page(find("social-welfare", q, ORG, STATE, TOWN), q, "page", "pageSize", false));
        get("SocialWelfareDirectory/GetDetail", q -> first(find("social-welfare", q, "ID#ID")));
        get("PoliceStation/GetPSList", q -> page(find("police", q, STATE, TOWN), q, "page", null, false));
        get("lawofficedirectory/getofficelist", q -> page(find("law-offices", q, ORG, STATE, TOWN), q, "page", null, false));
        get("Court/GetCourtList", q -> page(find("courts", q, STATE, TOWN), q, "page", null, false));
        get("glossary/getall", q -> page(find("glossary", q, ORG, LANG), q, "page", "pageSize", false));
        get("Category/GetCategory", q -> list(find("cso-categories", q, ORG)));
        get("AboutUs/getAboutUsList", q -> page(find("about", q, ORG), q, "Page", null, false));
        get("AboutUsDetail/GetList", q -> list(find("about-detail", q, "AboutUsID#AboutUsID", DLANG)));
        get("Disclaimer/getDisclaimerList", q -> page(find("disclaimer", q, ORG, "DisclaimerType=DisclaimerType"), q, "Page", null, false));
        get("DisclaimerDetail/GetList", q -> list(find("disclaimer-detail", q, "DisclaimerID#DisclaimerID", DLANG)));
        get("Acknowledgement/getAcknowledgementList", q -> page(find("acknowledgement", q, ORG), q, "Page", null, false));
        get("AcknowledgementDetail/GetList", q -> list(find("acknowledgement-detail", q, "AcknowledgementID#AcknowledgementID", DLANG)));
        get("TermAndCondition/getTermAndConditionList", q -> page(find("terms", q, ORG), q, "Page", null, false));
        get("TermAndCondition/getTermAndConditionDetail", q -> wrap("TermAndConditions", find("terms-detail", q, "id#TermandConditionID", DLANG)));
        server.createContext("/", this::handle);
        server.start();
    }

    private void get(String path, Function<Map<String, String>, JsonElement> f) {
        routes.put("GET " + path.toLowerCase(Locale.ROOT), (q, body) -> f.apply(q));
    }

    private void handle(HttpExchange x) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8", path = x.getRequestURI().getPath().replaceAll("/+$", "");
        byte[] out = null;
        try {
            String rel = path.startsWith("/api/") ? path.substring(5) : "";
            if (rel.startsWith("files/") && x.getRequestMethod().equals("GET")) {
                out = file(rel.substring(6));
                type = rel.endsWith(".png") ? "image/png" : rel.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            } else {
                Route r = routes.get(x.getRequestMethod() + " " + rel.toLowerCase(Locale.ROOT));
                JsonElement answer = r == null ? null : r.answer(query(x.getRequestURI().getRawQuery()),
                        new String(x.getRequestBody().readAllBytes(), UTF_8));
                out = answer == null ? null : answer.toString().getBytes(UTF_8);
            }
            if (out == null) {
                code = 404;
                type = "application/json; charset=utf-8";
                out = message("Not found: " + path);
            }
        } catch (RuntimeException e) {
            code = e instanceof IllegalArgumentException || e instanceof JsonParseException ? 400 : 500;
            out = message(String.valueOf(e));
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    private static byte[] message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o.toString().getBytes(UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return q;
    }

    /**
     * Items of a data file that pass every filter "param OP field[|field...]". OP '=' equal, '~' substring, '@' same
     * language (both ignore case; a blank parameter or an item without the field passes); '#' equal and required.
     */
    private List<JsonObject> find(String file, Map<String, String> q, String... filters) {
        List<JsonObject> out = new ArrayList<>();
        items:
        for (JsonElement e : data.get(file)) {
            JsonObject o = e.getAsJsonObject();
            for (String f : filters) {
                int i = 0;
                while ("=~@#".indexOf(f.charAt(i)) < 0) i++;
                char op = f.charAt(i);
                String want = q.getOrDefault(f.substring(0, i), "").trim().toLowerCase(Locale.ROOT);
                if (want.isEmpty()) {
                    if (op == '#') continue items;
                    continue;
                }
                boolean present = false, hit = false;
                for (String field : f.substring(i + 1).split("\\|")) {
                    String have = text(o, field);
                    if (have == null) continue;
                    present = true;
                    have = have.trim().toLowerCase(Locale.ROOT);
                    hit |= op == '~' ? have.contains(want) : op == '@' ? lang(have).equals(lang(want)) : have.equals(want);
                }
                if (!hit && (present || op == '#')) continue items;
            }
            out.add(o);
        }
        return out;
    }

    private static String text(JsonObject o, String path) {
        JsonElement e = o;
        for (String p : path.split("\\.")) e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(p) : null;
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** The app's language codes (en, my, shn, mn, kar) and API names (english, myanmar, ...) as one name; others are english. */
    private static String lang(String v) {
        switch (v) {
            case "my": case "myanmar": return "myanmar";
            case "shn": case "shan": return "shan";
            case "mn": case "mon": return "mon";
            case "kar": case "karen": return "karen";
            default: return "english";
        }
    }

    private static JsonObject page(List<? extends JsonElement> items, Map<String, String> q, String pageName, String sizeName, boolean lowerCase) {
        long page = Math.max(1, Integer.parseInt(q.getOrDefault(pageName, "1")));
        int size = sizeName == null ? 10 : Math.max(1, Integer.parseInt(q.getOrDefault(sizeName, "10")));
        JsonArray results = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) results.add(items.get((int) i));
        JsonObject o = new JsonObject();
        o.addProperty("TotalCount", items.size());
        o.addProperty("TotalPages", (items.size() + size - 1) / size);
        o.add("Results", results);
        if (lowerCase) o.add("results", results);
        return o;
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonObject wrap(String key, List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.addProperty("TotalCount", items.size());
        o.add(key, list(items));
        return o;
    }

    private static JsonElement first(List<JsonObject> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** The same body likes and unlikes: a device's first reaction to a post adds one, the next takes it back. */
    private JsonElement react(String body) {
        JsonObject like = JsonParser.parseString(body).getAsJsonObject();
        String post = like.get("guid").getAsString(), reaction = like.get("UniqueKey") + "/" + post;
        for (JsonElement e : data.get("news")) {
            JsonObject o = e.getAsJsonObject();
            if (post.equals(text(o, "ID"))) {
                boolean liked = reactions.add(reaction);
                if (!liked) reactions.remove(reaction);
                int n = (o.has("LikeCount") ? o.get("LikeCount").getAsInt() : 0) + (liked ? 1 : -1);
                o.addProperty("LikeCount", n);
                return new JsonPrimitive(n);
            }
        }
        return null;
    }

    private byte[] file(String name) {
        try {
            Path files = dir.resolve("files"), f = files.resolve(name).normalize();
            return f.startsWith(files) && Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
