/*
 * Answers each named endpoint of this local server from the shared Store. call finds the signed-in
 * account for the request token and dispatches by name. Each handler reads Req fields, reads or
 * changes Store state and returns a Reply, which envelope wraps as Status, Message and Result.
 * Status 1 means success, 0 a plain failure, -1 asks to log in or register, -2 means unverified,
 * -3 an existing account and -5 no payment. Content lists pass through a filter predicate, sorted,
 * slice and summary, which adds the caller's like and favourite flags. Nothing can be paid:
 * payOrder always answers HTTP 402.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import localserver.Store.Account;
import localserver.Store.Category;
import localserver.Store.Comment;
import localserver.Store.Content;
import localserver.Store.Order;
import localserver.Store.Part;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The endpoints of shared/API.md, answered from the {@link Store}. Callers hold the store's lock. */
final class Api {
    /** One answer: the HTTP code and the {"Status","Message","Result"} envelope. */
    static final class Reply {
        int http = 200;
        final int status; final String message; final JsonObject result = new JsonObject();
        Reply(int status, String message) { this.status = status; this.message = message; }
        Reply put(String k, JsonElement v) { result.add(k, v); return this; }
        Reply put(String k, Number v) { result.addProperty(k, v); return this; }
        Reply put(String k, Boolean v) { result.addProperty(k, v); return this; }
        Reply put(String k, String v) { result.addProperty(k, v); return this; }
        Reply all(JsonObject o) { for (var e : o.entrySet()) result.add(e.getKey(), e.getValue()); return this; }
        JsonObject envelope() {
            JsonObject o = new JsonObject();
            o.addProperty("Status", status); o.addProperty("Message", message); o.add("Result", result);
            return o;
        }
    }

    private final Store st;
    private final String base;

    Api(Store st, String base) { this.st = st; this.base = base; }

    static Reply ok(String msg) { return new Reply(1, msg); }
    static Reply fail(int status, String msg) { return new Reply(status, msg); }

    Reply call(String name, Req r) {
        r.user = r.token == null ? null : st.byToken.get(r.token);
        switch (name) {
            // account
            case "CheckCustomerStatus": return checkStatus(r);
            case "UnifiedRegisterCustomer": return register(r);
            case "UnifiedVerifyCustomer": return verify(r);
            case "UnifiedResendVerificationCode": return resend(r);
            case "UnifiedLoginCustomer": return login(r);
            case "UnifiedForgetPasswordCustomer": return forgot(r);
            case "LoginByExternalProvider": return fail(0, "Sign-in with " + nz(r.str("Provider")) + " is not supported by this server");
            case "UpdateCustomerProfile": return updateProfile(r);
            case "UpdateCustomerPassword": return updatePassword(r);
            case "RegisterGCM": st.devices.put(r.user == null ? 0 : r.user.id, nz(r.str("DeviceID"))); return ok("Device registered");
            // catalogue
            case "GetFirstPage": return firstPage(r);
            case "GetCategoryList": return categories(r);
            case "GetContentList": return contentList(r);
            case "GetContentByTag": return byTag(r);
            case "SearchContent": return search(r);
            case "GetMonetaryContentList": return monetary(r);
            case "GetContent": return content(r);
            case "academy/content/get": return academyContent(r);
            case "academy/attachment/setvisited": return setVisited(r);
            case "GetContentListByViewState": return viewState(r);
            case "GetPage": return page(r);
            // comments, likes, favourites
            case "GetCommentList": return commentList(r);
            case "AddComment": return addComment(r);
            case "GetCustomerComments": return myComments(r);
            case "Like": return like(r, true);
            case "DisLike": return like(r, false);
            case "AddToFavorites": return addFavourite(r);
            case "RemoveFromFavorites": return removeFavourite(r);
            case "GetCustomerFavorites": return favourites(r);
            // misc
            case "AddMessage": return addMessage(r);
            case "Content2Customer": return survey(r);
            // packages and shop (always unpaid)
            case "GetPackageList": return packages();
            case "ShoppingAddToOrder": return addToOrder(r, false);
            case "ShoppingAddToLastOrder": return addToOrder(r, true);
            case "ShoppingPayOrder": return payOrder(r);
            case "ShoppingGetLastOrderDetails": return lastOrder(r);
            case "ShoppingBankPaymentRequest": return bankPayment(r);
            case "UnsubscribePackage": return r.user == null ? loginRequired() : ok("Package cancelled");
            case "GetPurchasedContentList":
                return r.user == null ? loginRequired("GetContentList") : ok("").put("GetContentList", new JsonArray());
            default: return fail(0, "not implemented");
        }
    }

    static Reply loginRequired(String... listKeys) {
        Reply r = fail(-1, "Please log in first");
        for (String k : listKeys) r.put(k, new JsonArray());
        return r;
    }

    // ---------------------------------------------------------------- account

    private String loginOf(Req r, String... keys) { return Store.login(r.text(keys)); }

    private Reply checkStatus(Req r) {
        String login = loginOf(r, "Username", "Phone", "Email");
        if (login == null) return fail(0, "Enter a valid phone number or e-mail");
        Account a = st.accountFor(login);
        if (a == null) return fail(-1, "No account yet: please register");
        return a.verified ? ok("Account exists") : fail(-2, "Account not verified yet");
    }

    private Reply register(Req r) {
        String login = loginOf(r, "Phone", "Email");
        String password = r.str("Password");
        if (login == null) return fail(0, "Enter a valid phone number or e-mail");
        if (password == null || password.isEmpty()) return fail(0, "Enter a password");
        Account a = st.accountFor(login);
        if (a != null && a.verified) return fail(-3, "This account already exists: log in or reset the password");
        if (a == null) {
            a = new Account();
            a.id = st.nextAccount;
            if (login.contains("@")) a.email = login; else a.phone = login;
            a.updated = Store.now();
            st.addAccount(a);
        }
        a.password = password;
        a.resetPassword = null;
        st.newCode(a, login);
        return ok("A verification code was sent to " + login);
    }

    private Reply verify(Req r) {
        String login = loginOf(r, "Phone", "Email");
        String code = r.text("Code");
        if (login == null || code == null) return fail(0, "Enter the code");
        code = Store.digits(code);
        Account a = st.accountFor(login);
        if (a != null && code.equals(a.codes.get(login))) {
            a.codes.remove(login);
            a.verified = true;
            return ok("Account verified").all(user(a, tokenFor(r, a), false, false));
        }
        Account p = st.pendingFor(login);
        if (p != null && code.equals(p.codes.get(login))) {
            p.codes.remove(login);
            if (login.contains("@")) { st.byLogin.remove(p.email); p.email = login; p.pendingEmail = null; }
            else { st.byLogin.remove(p.phone); p.phone = login; p.pendingPhone = null; }
            st.byLogin.put(login, p);
            p.verified = true;
            p.updated = Store.now();
            return ok("Confirmed: " + login).all(user(p, tokenFor(r, p), false, false));
        }
        return a == null && p == null ? fail(-1, "No account for " + login) : fail(0, "Wrong code");
    }

    private String tokenFor(Req r, Account a) { return r.user == a ? r.token : st.newToken(a); }

    private Reply resend(Req r) {
        String login = loginOf(r, "Phone", "Email");
        if (login == null) return fail(0, "Enter a valid phone number or e-mail");
        Account a = st.accountFor(login);
        if (a != null && a.verified) return fail(0, "This account is already verified");
        if (a == null) a = st.pendingFor(login);
        if (a == null) return fail(-1, "No account for " + login);
        st.newCode(a, login);
        return ok("A new code was sent to " + login);
    }

    private Reply login(Req r) {
        String login = loginOf(r, "Phone", "Email", "Username");
        if (login == null) return fail(0, "Enter a valid phone number or e-mail");
        Account a = st.accountFor(login);
        if (a == null) return fail(-1, "No account yet: please register");
        if (!a.verified) return fail(-2, "Verify your account first");
        if (!a.passwordIs(r.str("Password"))) return fail(0, "Wrong password");
        return ok("Welcome").all(user(a, st.newToken(a), false, false));
    }

    private Reply forgot(Req r) {
        String login = loginOf(r, "Phone", "Email");
        if (login == null) return fail(0, "Enter a valid phone number or e-mail");
        Account a = st.accountFor(login);
        if (a == null) return fail(-1, "No account for " + login);
        a.resetPassword = Store.hex(4); // the old password keeps working too, until the user changes it
        BackendServer.sent("password", login, a.resetPassword);
        return ok("A new password was sent to " + login);
    }

    private Reply updateProfile(Req r) {
        Account a = r.user;
        if (a == null) return loginRequired();
        String phone = r.text("PhoneNo"), email = r.text("Email");
        String newPhone = phone == null ? null : Store.login(phone), newEmail = email == null ? null : Store.login(email);
        if (phone != null && (newPhone == null || newPhone.contains("@"))) return fail(0, "Invalid phone number");
        if (email != null && (newEmail == null || !newEmail.contains("@"))) return fail(0, "Invalid e-mail");
        boolean phoneChanged = newPhone != null && !newPhone.equals(a.phone);
        boolean emailChanged = newEmail != null && !newEmail.equals(a.email);
        if (phoneChanged && st.accountFor(newPhone) != null) return fail(0, "This phone number is already in use");
        if (emailChanged && st.accountFor(newEmail) != null) return fail(0, "This e-mail is already in use");
        if (r.str("FirstName") != null) a.firstName = r.str("FirstName").trim();
        if (r.str("LastName") != null) a.lastName = r.str("LastName").trim();
        if (phoneChanged) { a.pendingPhone = newPhone; st.newCode(a, newPhone); }
        if (emailChanged) { a.pendingEmail = newEmail; st.newCode(a, newEmail); }
        a.updated = Store.now();
        String msg = phoneChanged || emailChanged ? "Profile saved: enter the code we sent" : "Profile saved";
        return ok(msg).all(user(a, r.token, emailChanged, phoneChanged));
    }

    private Reply updatePassword(Req r) {
        Account a = r.user;
        if (a == null) return loginRequired();
        String password = r.str("Password");
        if (!a.passwordIs(r.str("OldPassword"))) return fail(0, "The current password is wrong");
        if (password == null || password.length() < 6) return fail(0, "The new password needs at least 6 characters");
        a.password = password;
        a.resetPassword = null;
        a.updated = Store.now();
        return ok("Password changed");
    }

    /** Raw image bytes (not JSON): stored and served back at the new AvatarUrl. */
    Reply avatar(Req r, byte[] body, String contentType) {
        Account a = r.token == null ? null : st.byToken.get(r.token);
        if (a == null) return loginRequired();
        if (body.length == 0) return fail(0, "No image received");
        a.avatar = body;
        boolean png = body.length > 4 && (body[0] & 0xff) == 0x89 && body[1] == 'P';
        boolean jpeg = body.length > 2 && (body[0] & 0xff) == 0xff && (body[1] & 0xff) == 0xd8;
        a.avatarType = png ? "image/png" : jpeg ? "image/jpeg" : contentType == null ? "application/octet-stream" : contentType;
        a.avatarVersion++;
        a.updated = Store.now();
        return ok("Avatar saved").all(user(a, r.token, false, false));
    }

    JsonObject user(Account a, String token, boolean emailUpdated, boolean phoneUpdated) {
        JsonObject o = new JsonObject();
        o.addProperty("CustomerID", a.id);
        o.addProperty("Token", nz(token));
        o.addProperty("FirstName", a.firstName);
        o.addProperty("LastName", a.lastName);
        o.addProperty("Name", fullName(a));
        o.addProperty("PhoneNo", a.phone.isEmpty() ? "" : "0" + a.phone); // the 09… form the app checks
        o.addProperty("Email", a.email);
        o.addProperty("AvatarUrl", avatarUrl(a));
        o.addProperty("UpdateDate", a.updated);
        o.addProperty("EmailIsUpdated", emailUpdated);
        o.addProperty("PhoneNoIsUpdated", phoneUpdated);
        return o;
    }

    private static String fullName(Account a) { return (a.firstName + " " + a.lastName).trim(); }

    private String avatarUrl(Account a) {
        return a == null || a.avatar == null ? "" : base + "/avatar/" + a.id + "/" + a.avatarVersion + (a.avatarType.endsWith("png") ? ".png" : ".jpg");
    }

    // ---------------------------------------------------------------- catalogue

    private Reply firstPage(Req r) {
        JsonArray slider = new JsonArray();
        for (int id : st.slider) if (st.contents.containsKey(id)) slider.add(summary(st.contents.get(id), r.user));
        JsonArray top = new JsonArray();
        for (JsonObject chart : st.topCharts) {
            int tag = Store.i(chart, "TagID"), type = Store.i(chart, "Type");
            JsonObject o = new JsonObject();
            o.addProperty("Title", Store.s(chart, "Title"));
            o.addProperty("Position", Store.i(chart, "Position"));
            o.addProperty("TagID", tag);
            o.addProperty("Type", type);
            List<Content> rows = sorted(c -> c.zone == 1 && c.tags.contains(tag) && c.type == type, "CreateDate", "DESC");
            o.add("ContentSummaryRows", summaries(rows.subList(0, Math.min(10, rows.size())), r.user));
            top.add(o);
        }
        return ok("").put("Slider", slider).put("Top", top);
    }

    private Reply categories(Req r) {
        int zone = r.num("ZoneId", 1), parent = r.num("requestId", -1);
        JsonArray list = new JsonArray();
        for (Category c : st.categories.values()) {
            if (c.zone != zone || (parent >= 0 && c.parent != parent)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("CategoryID", c.id);
            o.addProperty("ParentID", c.parent);
            o.addProperty("Title", c.title);
            o.addProperty("Image", base + "/img/category/" + c.id + ".jpg");
            o.addProperty("DefaultImage", base + "/img/category/default.jpg");
            o.addProperty("ZoneID", c.zone);
            list.add(o);
        }
        return ok("").put("GetCategoryList", list);
    }

    /** Filter by category (with its sub-categories), type and zone when given. */
    private Predicate<Content> filter(Req r, String categoryKey, String typeKey) {
        int cat = categoryKey == null ? 0 : r.num(categoryKey, 0), type = typeKey == null ? 0 : r.num(typeKey, 0);
        Integer zone = r.has("ZoneId") ? r.num("ZoneId", 0) : null;
        Set<Integer> cats = cat > 0 ? st.withChildren(cat) : null;
        return c -> (cats == null || c.categories.stream().anyMatch(cats::contains))
                && (type <= 0 || c.type == type) && (zone == null || zone <= 0 || c.zone == zone);
    }

    private Reply contentList(Req r) {
        return ok("").put("GetContentList", page(sorted(filter(r, "requestId", "requestType"), r), r, r.user));
    }

    private Reply byTag(Req r) {
        List<Integer> tags = r.ints("RequestSearch");
        Predicate<Content> f = filter(r, null, "RequestType").and(c -> c.tags.stream().anyMatch(tags::contains));
        return ok("").put("GetContentByTag", page(sorted(f, r), r, r.user));
    }

    private Reply search(Req r) {
        String q = r.text("RequestSearch");
        String needle = q == null ? null : q.toLowerCase();
        Predicate<Content> f = c -> needle != null
                && (c.title.toLowerCase().contains(needle) || c.summary.toLowerCase().contains(needle));
        return ok("").put("GetContentList", page(sorted(f.and(filter(r, "RequestId", "RequestType")), r), r, r.user));
    }

    private Reply monetary(Req r) {
        Predicate<Content> f = filter(r, "RequestId", "RequestType").and(c -> c.price > 0);
        return ok("").put("GetContentList", page(sorted(f, r), r, r.user));
    }

    private Reply content(Req r) {
        Content c = st.contents.get(r.num("requestId", 0));
        if (c == null) return fail(0, "Content not found");
        c.views++;
        JsonObject o = summary(c, r.user);
        JsonArray parts = new JsonArray();
        for (Part p : c.parts) parts.add(attachment(p));
        o.add("AttachmentList", parts);
        return ok("").all(o);
    }

    private Reply academyContent(Req r) {
        Content c = st.contents.get(r.num("id", 0));
        if (c == null) return fail(0, "Course not found");
        c.views++;
        JsonObject o = summary(c, r.user);
        o.add("AttachmentList", groups(c, r.user));
        return ok("").all(o);
    }

    private Reply setVisited(Req r) {
        Part p = st.partsByQualityId.get(r.num("AttachmentId", 0));
        if (p == null) return fail(0, "Unknown attachment");
        if (r.user == null) return loginRequired();
        if (!p.available()) return fail(0, "This part is not free");
        p.views++;
        LinkedHashMap<Integer, Set<Integer>> mine = st.visited.computeIfAbsent(r.user.id, k -> new LinkedHashMap<>());
        Set<Integer> seen = mine.remove(p.content.id);       // re-inserted so the latest visit comes last
        mine.put(p.content.id, seen == null ? new LinkedHashSet<>() : seen);
        mine.get(p.content.id).add(p.partNo);
        return ok("Saved");
    }

    /** RequestType 1: started and not finished; 2: every part seen. Latest visit first. */
    private Reply viewState(Req r) {
        int state = r.num("RequestType", 1), zone = r.num("ZoneId", 3);
        List<Content> list = new ArrayList<>();
        if (r.user != null) for (var e : st.visited.getOrDefault(r.user.id, new LinkedHashMap<>()).entrySet()) {
            Content c = st.contents.get(e.getKey());
            boolean done = e.getValue().size() >= c.parts.size();
            if (c.zone == zone && (state == 2) == done) list.add(0, c);
        }
        return ok("").put("contentList", page(list, r, r.user));
    }

    private Reply page(Req r) {
        JsonObject page = st.pages.get(nz(r.text("RequestSearch")));
        return page == null ? fail(0, "Page not found") : ok("").all(page);
    }

    // ---------------------------------------------------------------- comments, likes, favourites

    private Reply commentList(Req r) {
        int id = r.num("RequestID", 0);
        boolean nested = r.bool("NestedResult", true);
        List<Comment> list = st.comments.stream().filter(c -> c.contentId == id && (!nested || c.parent == 0))
                .sorted(Comparator.comparingInt((Comment c) -> c.id).reversed()).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (Comment c : slice(list, r)) out.add(comment(c, nested));
        return ok("").put("GetCommentList", out);
    }

    private Reply addComment(Req r) {
        if (r.user == null) return loginRequired();
        Content content = st.contents.get(r.num("ContentID", 0));
        String text = r.text("Comment");
        int parent = r.num("ParentId", 0);
        if (content == null) return fail(0, "Content not found");
        if (text == null) return fail(0, "Write a comment first");
        if (parent > 0 && st.comments.stream().noneMatch(c -> c.id == parent && c.contentId == content.id))
            return fail(0, "The comment you reply to does not exist");
        Comment c = new Comment();
        c.id = st.nextComment++; c.parent = Math.max(parent, 0); c.contentId = content.id; c.accountId = r.user.id;
        c.name = ""; c.text = text; c.date = Store.now();
        st.comments.add(c);
        return ok("Comment saved").all(comment(c, true));
    }

    private Reply myComments(Req r) {
        if (r.user == null) return loginRequired("GetCommentList");
        int me = r.user.id;
        List<Comment> list = st.comments.stream().filter(c -> c.accountId == me)
                .sorted(Comparator.comparingInt((Comment c) -> c.id).reversed()).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (Comment c : slice(list, r)) out.add(comment(c, false));
        return ok("").put("GetCommentList", out);
    }

    private JsonObject comment(Comment c, boolean nested) {
        Account a = st.accounts.get(c.accountId);
        Content content = st.contents.get(c.contentId);
        JsonObject o = new JsonObject();
        o.addProperty("ID", c.id);
        o.addProperty("ParentID", c.parent);
        o.addProperty("Name", a != null ? fullName(a) : c.name);
        o.addProperty("Comment", c.text);
        o.addProperty("Title", content == null ? "" : content.title);
        o.addProperty("ContentID", c.contentId);
        o.addProperty("Type", content == null ? 0 : content.type);
        o.addProperty("CreateDate", c.date);
        o.addProperty("LikeCount", c.likes);
        o.addProperty("Dislike", 0);
        o.addProperty("AvatarUrl", avatarUrl(a));
        JsonArray replies = new JsonArray();
        if (nested) for (Comment k : st.comments) if (k.parent == c.id) replies.add(comment(k, true));
        o.add("Replies", replies);
        return o;
    }

    private Reply like(Req r, boolean toggle) {
        if (r.user == null) return loginRequired();
        Content c = st.contents.get(r.num("requestId", 0));
        if (c == null) return fail(0, "Content not found");
        Set<Integer> who = st.likes.computeIfAbsent(c.id, k -> new LinkedHashSet<>());
        boolean liked = toggle && !who.contains(r.user.id);
        if (liked) who.add(r.user.id); else who.remove(r.user.id);
        return ok(liked ? "Liked" : "Like removed")
                .put("ContentID", c.id).put("LikeCount", st.likeCount(c)).put("LikeStatus", liked);
    }

    private Reply addFavourite(Req r) {
        if (r.user == null) return loginRequired();
        Content c = st.contents.get(r.num("requestId", 0));
        if (c == null) return fail(0, "Content not found");
        LinkedHashSet<Integer> mine = st.favourites.computeIfAbsent(r.user.id, k -> new LinkedHashSet<>());
        mine.remove(c.id);
        mine.add(c.id);
        return ok("Added to your favourites").put("ContentID", c.id).put("FavoriteStatus", true);
    }

    private Reply removeFavourite(Req r) {
        if (r.user == null) return loginRequired();
        int id = r.num("requestId", 0);
        if (!st.favourites.getOrDefault(r.user.id, new LinkedHashSet<>()).remove(id))
            return fail(0, "This item is not in your favourites");
        return ok("Removed from your favourites").put("ContentID", id).put("FavoriteStatus", false);
    }

    private Reply favourites(Req r) {
        if (r.user == null) return ok("").put("GetCustomerFavorites", new JsonArray()); // a guest has none
        List<Content> list = new ArrayList<>();
        for (int id : st.favourites.getOrDefault(r.user.id, new LinkedHashSet<>())) list.add(0, st.contents.get(id));
        list.removeIf(filter(r, null, null).negate());
        return ok("").put("GetCustomerFavorites", page(list, r, r.user));
    }

    // ---------------------------------------------------------------- misc

    private Reply addMessage(Req r) {
        String text = r.text("Comment");
        if (text == null) return fail(0, "Write a message first");
        JsonObject m = new JsonObject();
        m.addProperty("Name", nz(r.str("Name")));
        m.addProperty("Email", nz(r.str("Email")));
        m.addProperty("Comment", text);
        m.addProperty("CustomerID", r.user == null ? 0 : r.user.id);
        m.addProperty("Date", Store.now());
        st.messages.add(m);
        BackendServer.log("contact message: " + m);
        return ok("Thank you, your message was received");
    }

    private Reply survey(Req r) {
        Account a = r.user != null ? r.user : st.byToken.get(nz(r.str("Token")));
        if (a == null) return loginRequired();
        int id = r.num("ContentId", 0);
        if (!st.prizeIds.contains(id)) return fail(0, "This item is not part of the survey");
        st.prizes.computeIfAbsent(a.id, k -> new LinkedHashSet<>()).add(id);
        return ok("Thank you, your answer was saved");
    }

    private Reply packages() {
        JsonArray list = new JsonArray();
        for (JsonObject p : st.packages) list.add(pkg(p));
        return ok("").put("GetPackageList", list);
    }

    private static JsonObject pkg(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"ID", "Id", "id"}) o.addProperty(k, Store.i(p, "ID"));
        for (String k : new String[]{"PackageName", "packageName"}) o.addProperty(k, Store.s(p, "PackageName"));
        for (String k : new String[]{"PackageDescription", "packageDescription"}) o.addProperty(k, Store.s(p, "PackageDescription"));
        for (String k : new String[]{"Price", "price"}) o.addProperty(k, Store.i(p, "Price"));
        for (String k : new String[]{"Available", "available"}) o.addProperty(k, false); // nothing is ever paid
        return o;
    }

    private JsonObject packageById(int id) {
        for (JsonObject p : st.packages) if (Store.i(p, "ID") == id) return p;
        return null;
    }

    /** ShoppingAddToOrder makes a new order; ShoppingAddToLastOrder (the cart) replaces the lines of the open cart order. */
    private Reply addToOrder(Req r, boolean cart) {
        if (r.user == null) return loginRequired();
        List<Integer> contents = r.ints("ContentsId"), packages = r.ints("PackagesId");
        if (contents.isEmpty() && packages.isEmpty()) return fail(0, "Nothing to order");
        for (int id : contents) if (!st.contents.containsKey(id)) return fail(0, "Unknown content " + id);
        for (int id : packages) if (packageById(id) == null) return fail(0, "Unknown package " + id);
        Order o = cart ? lastCart(r.user) : null;
        if (o == null) {
            o = new Order();
            o.id = st.nextOrder++; o.accountId = r.user.id; o.cart = cart; o.created = System.currentTimeMillis() / 1000;
            st.orders.add(o);
        }
        o.contents = contents; o.packages = packages;
        return ok("Order saved: pay it to activate").put("OrderId", o.id).put("TotalPrice", total(o));
    }

    private Order lastCart(Account a) {
        for (int i = st.orders.size() - 1; i >= 0; i--)
            if (st.orders.get(i).accountId == a.id && st.orders.get(i).cart) return st.orders.get(i);
        return null;
    }

    private int total(Order o) {
        int sum = 0;
        for (int id : o.contents) sum += st.contents.get(id).price;
        for (int id : o.packages) sum += Store.i(packageById(id), "Price");
        return sum;
    }

    private Reply payOrder(Req r) {
        Reply out = fail(-5, "Not paid: this server has no billing, so nothing was activated").put("OrderId", r.num("OrderID", 0));
        out.http = 402; // the app marks a package available on any 2xx
        return out;
    }

    private Reply lastOrder(Req r) {
        if (r.user == null) return loginRequired();
        Order o = lastCart(r.user);
        JsonObject d = new JsonObject();
        JsonArray items = new JsonArray();
        if (o != null) {
            for (int id : o.contents) items.add(item(id, 0, st.contents.get(id).title, st.contents.get(id).price));
            for (int id : o.packages) items.add(item(0, id, Store.s(packageById(id), "PackageName"), Store.i(packageById(id), "Price")));
        }
        d.addProperty("OrderId", o == null ? 0 : o.id);
        d.addProperty("CreateDate", o == null ? 0 : o.created);
        d.addProperty("TotalPrice", o == null ? 0 : total(o));
        d.add("Items", items);
        return ok("").put("GetLastOrderDetails", d);
    }

    private static JsonObject item(int contentId, int packageId, String title, int price) {
        JsonObject o = new JsonObject();
        o.addProperty("ContentId", contentId);
        o.addProperty("ContentID", contentId);
        if (packageId > 0) o.addProperty("PackageId", packageId);
        o.addProperty("ContentTitle", title);
        o.addProperty("ContentPrice", price);
        return o;
    }

    private Reply bankPayment(Req r) {
        if (r.user == null) return loginRequired();
        int id = r.num("OrderID", 0);
        if (st.orders.stream().noneMatch(o -> o.id == id && o.accountId == r.user.id)) return fail(0, "Unknown order");
        return fail(-5, "Online payment is not available on this server").put("OrderId", id).put("PaymentUrl", JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------- lists and content JSON

    private List<Content> sorted(Predicate<Content> f, Req r) { return sorted(f, r.str("OrderBy"), r.str("Order")); }

    private List<Content> sorted(Predicate<Content> f, String orderBy, String order) {
        Comparator<Content> cmp;
        switch (nz(orderBy).toLowerCase()) {
            case "title": cmp = Comparator.comparing((Content c) -> c.title, String.CASE_INSENSITIVE_ORDER); break;
            case "viewcount": cmp = Comparator.comparingInt(c -> c.views); break;
            case "updatedate": cmp = Comparator.comparingLong(c -> c.updated); break;
            default: cmp = Comparator.comparingLong(c -> c.created);
        }
        cmp = cmp.thenComparingInt(c -> c.id);
        if (!nz(order).toLowerCase().startsWith("asc")) cmp = cmp.reversed();
        return st.contents.values().stream().filter(f).sorted(cmp).collect(Collectors.toList());
    }

    /** PageIndex is 0-based; PageSize defaults to 10; past the end gives an empty list. */
    private static <T> List<T> slice(List<T> list, Req r) {
        int size = r.num("PageSize", 10), index = Math.max(0, r.num("PageIndex", 0));
        if (size <= 0) size = 10;
        long from = (long) index * size;
        if (from >= list.size()) return Collections.emptyList();
        return list.subList((int) from, (int) Math.min(list.size(), from + size));
    }

    private JsonArray page(List<Content> list, Req r, Account user) { return summaries(slice(list, r), user); }

    private JsonArray summaries(List<Content> list, Account user) {
        JsonArray out = new JsonArray();
        for (Content c : list) out.add(summary(c, user));
        return out;
    }

    /** A content as lists send it: everything but the attachments. */
    JsonObject summary(Content c, Account user) {
        JsonObject o = new JsonObject();
        o.addProperty("ContentID", c.id);
        o.addProperty("Title", c.title);
        o.addProperty("Summary", c.summary);
        o.addProperty("Body", c.body);
        o.addProperty("Type", c.type);
        o.addProperty("ZoneID", c.zone);
        o.addProperty("Price", c.price);
        o.addProperty("PurchasedPrice", 0);
        o.addProperty("Available", c.available());
        o.addProperty("Author", c.author);
        o.addProperty("AssetDomain", base + "/");
        o.addProperty("CreateDate", c.created);
        o.addProperty("ViewCount", c.views);
        o.addProperty("LikeCount", st.likeCount(c));
        o.addProperty("LikeStatus", user != null && st.likes.getOrDefault(c.id, Set.of()).contains(user.id));
        o.addProperty("FavoriteStatus", user != null && st.favourites.getOrDefault(user.id, new LinkedHashSet<>()).contains(c.id));
        o.addProperty("CommentCount", st.commentCount(c));
        o.addProperty("CommentPermission", c.commentPermission);
        o.addProperty("ThumbImage", base + "/Content/transformedimages/" + c.id + "/360x190.jpg");
        JsonArray cats = new JsonArray();
        for (int id : c.categories) {
            Category k = st.categories.get(id);
            JsonObject x = new JsonObject();
            x.addProperty("CategoryID", id);
            x.addProperty("ParentID", k == null ? 0 : k.parent);
            x.addProperty("Title", k == null ? "" : k.title);
            x.addProperty("Image", base + "/img/category/" + id + ".jpg");
            x.addProperty("DefaultImage", base + "/img/category/default.jpg");
            cats.add(x);
        }
        o.add("Categories", cats);
        JsonArray tags = new JsonArray();
        for (int id : c.tags) {
            JsonObject x = new JsonObject();
            x.addProperty("TagId", id);
            x.addProperty("Name", st.tags.containsKey(id) ? st.tags.get(id).name : "");
            tags.add(x);
        }
        o.add("TagList", tags);
        JsonArray qualities = new JsonArray();
        for (int q : c.qualities) {
            JsonObject x = new JsonObject();
            x.addProperty("ID", q);
            x.addProperty("Title", st.qualityTitles.getOrDefault(q, q + ""));
            qualities.add(x);
        }
        o.add("AttachmentQuality", qualities);
        if (c.zone == 3) {
            o.addProperty("TotalSeen", String.valueOf(st.seen(user, c.id).size()));
            o.addProperty("TotalAttachs", String.valueOf(c.parts.size()));
        }
        return o;
    }

    private String mediaUrl(Part p, int q) {
        return base + "/media/" + p.content.id + "/" + p.partNo + "/" + q + "." + p.ext();
    }

    private String partImage(Part p) { return base + "/img/part/" + p.content.id + "/" + p.partNo + ".jpg"; }

    /** Content.AttachmentList item (Attachment with its Files, one per quality). */
    private JsonObject attachment(Part p) {
        JsonObject o = partCommon(p);
        o.addProperty("IsDemo", false);
        o.addProperty("InternalPath", "c" + p.content.id + "-p" + p.partNo);
        o.addProperty("thumb", partImage(p));
        JsonArray files = new JsonArray();
        for (int q : p.content.qualities) {
            JsonObject f = new JsonObject();
            f.addProperty("Path", mediaUrl(p, q));
            f.addProperty("Quality", q);
            f.addProperty("Thumbnail", partImage(p));
            f.addProperty("FileExtension", p.ext());
            f.addProperty("ViewCount", p.views);
            f.addProperty("ContentID", p.content.id);
            files.add(f);
        }
        o.add("Files", files);
        return o;
    }

    private JsonObject partCommon(Part p) {
        JsonObject o = new JsonObject();
        o.addProperty("PartNo", p.partNo);
        o.addProperty("Title", p.title);
        o.addProperty("Description", p.description);
        o.addProperty("Type", p.type);
        o.addProperty("Duration", p.duration);
        o.addProperty("Available", p.available());
        o.addProperty("IsFree", p.available());
        o.addProperty("ViewCount", p.views);
        return o;
    }

    /** AcademyContent.AttachmentList: groups of members, each member with its qualities. */
    private JsonArray groups(Content c, Account user) {
        JsonArray out = new JsonArray();
        JsonObject group = null;
        Set<Integer> seen = st.seen(user, c.id);
        for (Part p : c.parts) {
            if (group == null || !Store.s(group, "GroupTitle").equals(nz(p.group))) {
                group = new JsonObject();
                group.addProperty("GroupTitle", nz(p.group));
                group.add("Members", new JsonArray());
                out.add(group);
            }
            JsonObject m = partCommon(p);
            m.addProperty("Free", p.available());
            m.addProperty("IsDemo", false);
            m.addProperty("Thumbnail", partImage(p));
            m.addProperty("Seen", seen.contains(p.partNo));
            JsonArray qualities = new JsonArray();
            for (int q : c.qualities) {
                JsonObject x = new JsonObject();
                for (String k : new String[]{"ID", "Id", "id"}) x.addProperty(k, p.qualityId(q));
                x.addProperty("Quality", q);
                x.addProperty("Title", st.qualityTitles.getOrDefault(q, q + ""));
                x.addProperty("Path", mediaUrl(p, q));
                qualities.add(x);
            }
            m.add("Qualities", qualities);
            group.getAsJsonArray("Members").add(m);
        }
        return out;
    }

    static String nz(String s) { return s == null ? "" : s; }
}
