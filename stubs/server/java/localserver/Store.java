package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Everything the server knows: the seed catalogue plus the accounts and per-user state kept while it runs. */
final class Store {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class Category { int id, parent, zone; String title; }
    static final class Tag { int id; String name; }

    static final class Part {
        Content content; String group, title, description; int partNo, type, duration, views; boolean free;
        boolean available() { return content.price == 0 || free; }
        String ext() { return type == 4 ? "mp3" : "mp4"; }
        int qualityId(int q) { return content.id * 1000 + partNo * 10 + q; }
    }

    static final class Content {
        int id, zone, type, price, views, likes, commentPermission = 1;
        String title, summary, body, author; long created, updated;
        List<Integer> categories = new ArrayList<>(), tags = new ArrayList<>(), qualities = new ArrayList<>();
        List<Part> parts = new ArrayList<>();
        boolean available() { return price == 0; }
    }

    static final class Account {
        int id; String phone = "", email = "", password, resetPassword, firstName = "", lastName = "", updated;
        boolean verified;
        final Map<String, String> codes = new HashMap<>(); // phone/e-mail -> code that confirms it
        String pendingPhone, pendingEmail;                  // changes waiting for their code
        /** The current password, or the one UnifiedForgetPasswordCustomer sent (kept until the password is changed). */
        boolean passwordIs(String p) { return p != null && (p.equals(password) || p.equals(resetPassword)); }
        byte[] avatar; String avatarType; int avatarVersion;
    }

    static final class Comment {
        int id, parent, contentId, accountId; String name, text, date; int likes;
    }

    static final class Order {
        int id, accountId, total; long created; boolean cart;
        List<Integer> contents = new ArrayList<>(), packages = new ArrayList<>();
    }

    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Tag> tags = new LinkedHashMap<>();
    final Map<Integer, String> qualityTitles = new LinkedHashMap<>();
    final Map<Integer, Content> contents = new LinkedHashMap<>();
    final Map<Integer, Part> partsByQualityId = new HashMap<>();
    final List<JsonObject> packages = new ArrayList<>();
    final Map<String, JsonObject> pages = new HashMap<>();
    final List<Integer> slider = new ArrayList<>();
    final List<JsonObject> topCharts = new ArrayList<>();
    final Set<Integer> prizeIds = new HashSet<>();

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> byLogin = new HashMap<>();    // phone (no leading 0) or lower-case e-mail
    final Map<String, Account> byToken = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<Integer, Set<Integer>> likes = new HashMap<>();              // content -> accounts
    final Map<Integer, LinkedHashSet<Integer>> favourites = new HashMap<>(); // account -> contents, oldest first
    final Map<Integer, LinkedHashMap<Integer, Set<Integer>>> visited = new HashMap<>(); // account -> content -> parts
    final Map<Integer, Set<Integer>> prizes = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final Map<Integer, String> devices = new HashMap<>();
    int nextAccount = 1, nextComment = 1, nextOrder = 1001;

    Store(String seedText, String base) {
        JsonObject seed = new JsonParser().parse(seedText.replace("{base}", base)).getAsJsonObject();
        for (JsonElement e : arr(seed, "qualities"))
            qualityTitles.put(i(e, "ID"), s(e, "Title"));
        for (JsonElement e : arr(seed, "categories")) {
            Category c = new Category();
            c.id = i(e, "CategoryID"); c.parent = i(e, "ParentID"); c.zone = i(e, "Zone"); c.title = s(e, "Title");
            categories.put(c.id, c);
        }
        for (JsonElement e : arr(seed, "tags")) {
            Tag t = new Tag(); t.id = i(e, "TagId"); t.name = s(e, "Name"); tags.put(t.id, t);
        }
        for (JsonElement e : arr(seed, "contents")) loadContent(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "packages")) packages.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet())
            pages.put(e.getKey(), e.getValue().getAsJsonObject());
        JsonObject first = seed.getAsJsonObject("firstPage");
        for (JsonElement e : arr(first, "Slider")) slider.add(e.getAsInt());
        for (JsonElement e : arr(first, "Top")) topCharts.add(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "prizeContentIds")) prizeIds.add(e.getAsInt());
        for (JsonElement e : arr(seed, "users")) {
            Account a = new Account();
            a.id = i(e, "CustomerID"); a.phone = s(e, "Phone"); a.email = s(e, "Email").toLowerCase();
            a.password = s(e, "Password"); a.verified = e.getAsJsonObject().get("Verified").getAsBoolean();
            a.firstName = s(e, "FirstName"); a.lastName = s(e, "LastName"); a.updated = now();
            addAccount(a);
            if (!a.verified) newCode(a, a.phone.isEmpty() ? a.email : a.phone);
        }
        for (JsonElement e : arr(seed, "comments")) {
            Comment c = new Comment();
            c.id = i(e, "ID"); c.parent = i(e, "ParentID"); c.contentId = i(e, "ContentID");
            c.accountId = i(e, "CustomerID"); c.name = s(e, "Name"); c.text = s(e, "Comment"); c.date = s(e, "Date");
            comments.add(c);
            nextComment = Math.max(nextComment, c.id + 1);
        }
    }

    private void loadContent(JsonObject o) {
        Content c = new Content();
        c.id = i(o, "ContentID"); c.zone = i(o, "Zone"); c.type = i(o, "Type"); c.price = i(o, "Price");
        c.title = s(o, "Title"); c.summary = s(o, "Summary"); c.body = s(o, "Body"); c.author = s(o, "Author");
        c.views = i(o, "Views"); c.likes = i(o, "Likes");
        c.created = LocalDateTime.parse(s(o, "Date"), DATE).toEpochSecond(ZoneOffset.UTC);
        c.updated = c.created;
        for (JsonElement e : arr(o, "Categories")) c.categories.add(e.getAsInt());
        for (JsonElement e : arr(o, "Tags")) c.tags.add(e.getAsInt());
        for (JsonElement e : arr(o, "Qualities")) c.qualities.add(e.getAsInt());
        for (JsonElement e : arr(o, "Parts")) addPart(c, null, e.getAsJsonObject());
        for (JsonElement g : arr(o, "Groups"))
            for (JsonElement e : arr(g.getAsJsonObject(), "Members")) addPart(c, s(g, "GroupTitle"), e.getAsJsonObject());
        contents.put(c.id, c);
    }

    private void addPart(Content c, String group, JsonObject o) {
        Part p = new Part();
        p.content = c; p.group = group; p.partNo = c.parts.size() + 1; p.title = s(o, "Title");
        p.description = s(o, "Description"); p.type = o.has("Type") ? i(o, "Type") : c.type;
        p.duration = i(o, "Duration"); p.free = o.has("Free") && o.get("Free").getAsBoolean();
        c.parts.add(p);
        for (int q : c.qualities) partsByQualityId.put(p.qualityId(q), p);
    }

    // ---- accounts ----

    void addAccount(Account a) {
        accounts.put(a.id, a);
        nextAccount = Math.max(nextAccount, a.id + 1);
        if (!a.phone.isEmpty()) byLogin.put(a.phone, a);
        if (!a.email.isEmpty()) byLogin.put(a.email, a);
    }

    /** Phone with Persian/Arabic digits made ASCII and leading zeros dropped, or a lower-case e-mail; null when neither. */
    static String login(String raw) {
        if (raw == null) return null;
        String v = digits(raw);
        if (v.contains("@")) return v.toLowerCase().matches("[a-z0-9._-]+@[a-z0-9-]+(\\.[a-z0-9-]+)+") ? v.toLowerCase() : null;
        if (v.startsWith("+98")) v = v.substring(3);
        v = v.replaceFirst("^0+", "");
        return v.matches("\\d{7,12}") ? v : null;
    }

    /** Trimmed, with Persian and Arabic-Indic digits made ASCII. */
    static String digits(String raw) {
        StringBuilder b = new StringBuilder();
        for (char ch : raw.trim().toCharArray()) {
            if (ch >= '\u06F0' && ch <= '\u06F9') ch = (char) ('0' + ch - '\u06F0');
            else if (ch >= '\u0660' && ch <= '\u0669') ch = (char) ('0' + ch - '\u0660');
            b.append(ch);
        }
        return b.toString();
    }

    Account accountFor(String login) { return login == null ? null : byLogin.get(login); }

    /** Account waiting to move to this new phone/e-mail. */
    Account pendingFor(String login) {
        for (Account a : accounts.values())
            if (login.equals(a.pendingPhone) || login.equals(a.pendingEmail)) return a;
        return null;
    }

    String newCode(Account a, String target) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        a.codes.put(target, code);
        BackendServer.sent("code", target, code);
        return code;
    }

    String newToken(Account a) {
        String t = hex(16);
        byToken.put(t, a);
        return t;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String now() { return LocalDateTime.now(ZoneOffset.UTC).format(DATE); }

    // ---- catalogue helpers ----

    /** The category and all its sub-categories. */
    Set<Integer> withChildren(int id) {
        Set<Integer> out = new HashSet<>();
        out.add(id);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (Category c : categories.values()) if (out.contains(c.parent) && out.add(c.id)) grew = true;
        }
        return out;
    }

    int likeCount(Content c) { return c.likes + likes.getOrDefault(c.id, Set.of()).size(); }

    int commentCount(Content c) {
        int n = 0;
        for (Comment m : comments) if (m.contentId == c.id) n++;
        return n;
    }

    Set<Integer> seen(Account a, int contentId) {
        if (a == null) return Set.of();
        return visited.getOrDefault(a.id, new LinkedHashMap<>()).getOrDefault(contentId, Set.of());
    }

    // ---- tiny JSON readers for the seed ----
    static JsonArray arr(JsonObject o, String k) { return o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }
    static String s(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
    static int i(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }
}
