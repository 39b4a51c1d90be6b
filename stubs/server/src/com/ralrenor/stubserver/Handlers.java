package com.ralrenor.stubserver;

import com.sun.net.httpserver.Headers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in server for the app's backend: what each kind of route does. otp-send / otp-verify
 * (login issues the tokens), renew, logout, config (app configuration), presign (upload URLs on
 * /upload/), save (one record per user and collection, merged), add (an item appended to the
 * user's list, or replaced by id), get, list (filtered by the request's fields and search text,
 * paged), delete, order (an added payment order with its ids), sign (a payment hash), view (a template
 * of data/views filled from the user's records). Collections
 * with a file data/&lt;collection&gt;.json are catalogue content.
 */
final class Handlers {
    static final ThreadLocal<Integer> lastTotal = new ThreadLocal<>();

    private Handlers() {
    }

    static Object run(StubServer s, StubServer.Route r, Map<String, Object> req, Headers in, Map<String, String> out) {
        lastTotal.remove();
        String user = user(s, r, req, in);
        Object result;
        switch (r.kind) {
            case "otp-send": result = otpSend(s, r, req, user); break;
            case "otp-verify": result = otpVerify(s, r, req, user, out); break;
            case "renew": result = renew(s, in, out); break;
            case "logout": result = logout(s, req, in); break;
            case "config": result = config(s, r, req); break;
            case "presign": result = presign(s, req, in); break;
            case "save": result = save(s, r, req, user); break;
            case "add": result = add(s, r, req, user); break;
            case "order": result = order(s, r, req, user); break;
            case "sign": result = sign(s, req); break;
            case "delete": result = delete(s, r, req, user); break;
            case "view": result = view(s, r.collection, user); break;
            case "list": result = list(s, r, req, user); break;
            case "search": result = search(s, r, req, user); break;
            // the plans found, their count and the base of their image addresses (empty: the catalogue's are whole)
            case "home-designs": result = Map.of("response", search(s, r, req, user), "totalCount", lastTotal.get(), "s3BasePath", ""); break;
            case "available": result = available(s, r, req); break;
            case "quiz": result = quiz(s, r, req, user); break;
            // image similarity: no image is compared here, the catalogue comes in its order, paged
            case "similar": result = page(catalogue(s, r.collection), req); break;
            case "solar": result = solar(req); break;
            case "places": result = Places.autocomplete(s, req); break;
            case "place": result = Places.details(s, req); break;
            case "near": result = Places.near(s, r, req); break;
            case "recent-places": result = Places.recent(s, r, user); break;
            case "claim": result = claim(s, r, req, user); break;
            case "refer": result = refer(s, r, req, user); break;
            case "vaastu-rooms": result = Vaastu.rooms(s, user); break;
            case "vaastu-score": result = Vaastu.score(s, req, user); break;
            case "vaastu-direction": result = Vaastu.direction(s, req); break;
            case "assistant": result = Rewards.assistant(s, r, req, user); break;
            case "points-summary": result = Rewards.summary(s, user); break;
            case "points-transactions": result = Rewards.transactions(s, req, user); break;
            case "points-earned": result = Rewards.earned(s, req, user); break;
            case "partners": result = Rewards.partners(s, req); break;
            case "card-points": result = Rewards.cardPoints(s, req, user); break;
            case "card-detail": result = Rewards.cardDetail(s, req, user); break;
            case "ifsc": result = Rewards.ifsc(s, req); break;
            case "redeem": result = Rewards.redeem(s, user); break;
            case "product-code": result = Rewards.productCode(s, r, req); break;
            case "payout-methods": result = Rewards.methods(s, user); break;
            case "payout": result = Rewards.payout(s, r, req, user); break;
            case "credit-notes": result = Rewards.creditNotes(s, req, user); break;
            case "credit-note": result = Rewards.creditNote(s, req, user); break;
            case "pending-payouts": result = Rewards.pending(s, req, user, true); break;
            case "pending-payout-total": result = Rewards.pending(s, req, user, false); break;
            case "stages": result = Stages.stages(s, req, user); break;
            case "search-types": result = searchTypes(s, r, req); break;
            case "styles": result = styles(s, r, req); break;
            case "regulatory-plot": result = Regulatory.info(s, req, "plot"); break;
            case "regulatory-construction": result = Regulatory.info(s, req, "construction"); break;
            case "regulatory-dimensions": result = Regulatory.dimensions(s, req); break;
            case "advisory": result = Advisory.services(s, req, user); break;
            case "advisory-booking": result = Advisory.booking(s, req, user); break;
            case "content": result = Content.page(s, r, req, user); break;
            case "estimates": result = Estimates.list(s, user); break;
            case "estimate": result = Estimates.get(s, req, user); break;
            case "estimate-rate": result = Estimates.rate(s, req, user); break;
            case "profile": result = Experts.profile(s, req, user); break;
            case "review": result = Reviews.post(s, r, req, user); break;
            case "reviews": result = Reviews.list(s, req); break;
            case "events": result = Events.list(s, req, user); break;
            case "event": result = Events.detail(s, req, user); break;
            case "event-search": result = Events.search(s, r, req, user); break;
            case "event-interest": result = Events.interest(s, req, user); break;
            case "event-register": result = Events.register(s, req, user); break;
            case "change": result = DesignChanges.add(s, req, user); break;
            case "changes": result = DesignChanges.list(s, req, user); break;
            case "change-detail": result = DesignChanges.detail(s, req, user); break;
            case "create-request": result = Requests.create(s, r, req, user, String.valueOf(in.getFirst("Host")).replaceFirst(":\\d+$", "")); break;
            case "my-requests": result = Requests.list(s, req, user); break;
            case "draft": result = Requests.draft(s, req, user); break;
            case "draft-save": result = Requests.saveDraft(s, req, user); break;
            case "plot-home": result = Requests.plotHome(s, req, user); break;
            case "mode": result = Requests.mode(s, r, req, user); break;
            case "approve": result = Requests.approve(s, r, req, user); break;
            case "to-3d": result = Requests.to3d(s, r, req, user); break;
            case "vr-visit": result = Requests.visit(s, req, user); break;
            case "design-request": result = Requests.design(s, req, user); break;
            case "estimate-pdf": result = Estimates.pdf(s, req, user, String.valueOf(in.getFirst("Host")).replaceFirst(":\\d+$", "")); break;
            case "statistics": result = Services.statistics(s, req, user); break;
            case "pincode-advisories": result = Services.pinCodeAdvisories(s, req, user); break;
            case "vehicles": result = Services.vehicles(s, req); break;
            case "slots": result = Services.datesAndSlots(s, req); break;
            case "addons": result = Services.addOns(s, r, req, user); break;
            case "selected-addons": result = Services.selectedAddOns(s, req, user); break;
            case "enrol": result = Services.enrol(s, r, req, user); break;
            case "language": result = Account.language(s, r, user); break;
            case "toggle-status": result = Account.toggle(s, r, user); break;
            case "language-preference": result = Account.preference(s, r, user); break;
            case "save-language-preference": result = Account.savePreference(s, r, req, user); break;
            case "issue-answer": result = Account.answerIssue(s, r, req, user); break;
            case "notifications": result = Notices.list(s, req, user); break;
            case "notification-status": result = Notices.update(s, req, user); break;
            case "profile-status": result = Profile.status(s, user); break;
            case "basic-profile": result = Profile.basic(s, user); break;
            case "profile-photo": result = Profile.photo(s, req, user, String.valueOf(in.getFirst("Host")).replaceFirst(":\\d+$", "")); break;
            case "videos": result = Profile.videos(s, req, user); break;
            case "awards-add": result = Profile.addAwards(s, req, user); break;
            case "awards": result = Profile.awards(s, user); break;
            case "projects": result = Profile.projects(s, user); break;
            case "services": result = Profile.services(s, user, false); break;
            case "sr-statuses": result = Customers.statuses(s, req, user); break;
            case "timeline": result = Customers.timeline(s, req, user); break;
            case "partner-customers": result = Customers.partnerCustomers(s, req, user); break;
            case "vendors": result = "1".equals(String.valueOf(req.get("isAddOnList"))) ? Services.addOns(s, r, req, user) : Vendors.list(s, req); break;
            case "team": result = Teams.customerTeam(s, req, user); break;
            case "team-members": result = Teams.members(s, req, user); break;
            case "team-add": result = Teams.addUsers(s, req); break;
            case "team-delete": result = Teams.delete(s, req); break;
            case "teams": result = Teams.shareList(s, user); break;
            case "team-post": result = Teams.post(s, req, user, String.valueOf(in.getFirst("Host")).replaceFirst(":\\d+$", "")); break;
            case "team-posts": result = Teams.posts(s, req, user); break;
            case "team-media": result = Teams.media(s, req, user); break;
            case "team-requests": result = Teams.requests(s, req, user); break;
            case "order-price": result = Pricing.order(s, req, user); break;
            case "promo-codes": result = Pricing.promoCodes(s, req); break;
            case "promo-price": result = Pricing.promoDetails(s, req); break;
            case "receipt": result = Pricing.receipt(s, req, user, String.valueOf(in.getFirst("Host")).replaceFirst(":\\d+$", "")); break;
            case "favourite-plans": result = Favourites.plans(s, user); break;
            case "favourite-count": result = Favourites.count(s, user); break;
            case "favourite-items": result = Favourites.items(s, req, user); break;
            case "favourite-styles": result = Favourites.styles(s, req, user); break;
            case "popular-styles": result = Favourites.popularStyles(s, req, user); break;
            case "style-details": result = Favourites.styleDetails(s, req, user); break;
            case "plan-details": result = Plans.details(s, req, user); break;
            case "learn-topics": result = Learn.topics(s, user); break;
            case "topic-cards": result = Learn.cards(s, req); break;
            case "playlists": result = Learn.playlists(s, req); break;
            case "playlist-videos": result = Learn.playlistVideos(s, req); break;
            case "related-videos": result = Learn.related(s, req, user); break;
            case "video": result = Learn.details(s, r, req, user); break;
            case "suggest": result = Learn.suggest(s, req); break;
            default: result = get(s, r, req, user); break;
        }
        Notices.after(s, r, user, result);
        return result;
    }

    /** The user named by the access token; a route the app calls with a token refuses a call without a valid one. */
    static String user(StubServer s, StubServer.Route r, Map<String, Object> req, Headers in) {
        String auth = in.getFirst("Authorization");
        if (auth != null && !auth.isBlank() && !"null".equals(auth)) {
            Map<String, Object> p = s.tokens.check(auth, "access");
            if (p == null) throw new StubServer.Failure(401, "E452", "Your session has expired, please log in again");
            return String.valueOf(p.get("userId"));
        }
        if (r.auth) throw new StubServer.Failure(401, "E401", "Please log in first"); // no session to call expired (E452)
        Object u = req.get("userId");
        return u == null || String.valueOf(u).isBlank() ? "guest" : String.valueOf(u);
    }

    // ---------------------------------------------------------------- sign-in

    static String mobile(StubServer s, Map<String, Object> req, String user) {
        for (String k : List.of("mobileNumber", "mobile", "phoneNumber", "newMobileNumber", "newPhoneNumber", "mobileNo",
                "phone", "buyerMobileNumber", "aadhaarNumber", "aadharNumber")) {
            Object v = req.get(k);
            if (v != null && !String.valueOf(v).isBlank()) return String.valueOf(v).trim();
        }
        Map<String, Object> u = userById(s, user);
        return u == null ? null : (String) u.get("mobileNumber");
    }

    static Map<String, Object> userById(StubServer s, String user) {
        for (Object o : s.store.map("users").values()) {
            if (o instanceof Map && user.equals(String.valueOf(((Map<?, ?>) o).get("userId")))) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) o;
                return m;
            }
        }
        return null;
    }

    static Object otpSend(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        boolean aadhaar = "aadhaar".equals(r.collection); // the eKYC service's 6-digit OTP belongs to the request it opens
        String mobile = aadhaar ? UUID.randomUUID().toString() : mobile(s, req, user);
        if (mobile == null) throw new StubServer.Failure(400, "E400", "Please enter your mobile number");
        if ("login".equals(r.collection)) Account.checkActive(s, mobile);
        String otp = aadhaar ? String.format("%06d", s.random.nextInt(1000000)) : String.format("%04d", s.random.nextInt(10000));
        Map<String, Object> pending = new LinkedHashMap<>();
        pending.put("otp", otp);
        pending.put("expires", System.currentTimeMillis() + 10 * 60 * 1000);
        pending.put("tries", 0);
        s.store.map("otp").put(r.collection + ":" + mobile, pending);
        s.store.save();
        System.out.println("OTP for " + mobile + " (" + r.collection + "): " + otp);
        boolean existing = s.store.map("users").containsKey(mobile);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("message", "OTP sent to " + mobile);
        res.put("isExistingUser", existing);
        res.put("isTcAccepted", existing ? 1 : 0);
        res.put("mobileNumber", mobile);
        if (aadhaar) res.put("data", Map.of("requestId", mobile));
        return res;
    }

    @SuppressWarnings("unchecked")
    static Object otpVerify(StubServer s, StubServer.Route r, Map<String, Object> req, String user, Map<String, String> out) {
        String mobile = "aadhaar".equals(r.collection) ? String.valueOf(req.get("requestId")) : mobile(s, req, user);
        Object given = req.containsKey("otp") ? req.get("otp") : req.containsKey("OTP") ? req.get("OTP") : req.get("code");
        String key = r.collection + ":" + mobile;
        Map<String, Object> otps = s.store.map("otp");
        Map<String, Object> pending = (Map<String, Object>) otps.get(key);
        if (pending == null || ((Number) pending.get("expires")).longValue() < System.currentTimeMillis()) {
            otps.remove(key);
            throw new StubServer.Failure(400, "E401", "The OTP has expired, please request a new one");
        }
        if (given == null || !pending.get("otp").equals(String.valueOf(given).trim())) {
            int tries = ((Number) pending.get("tries")).intValue() + 1;
            if (tries >= 5) otps.remove(key);
            else pending.put("tries", tries);
            s.store.save();
            throw new StubServer.Failure(400, "E400", "The OTP you entered is incorrect");
        }
        otps.remove(key);
        Object result;
        if ("login".equals(r.collection)) {
            Map<String, Object> users = s.store.map("users");
            boolean first = !users.containsKey(mobile);
            Map<String, Object> u = s.store.map("users", mobile);
            if (first) {
                u.put("userId", s.store.nextId());
                u.put("mobileNumber", mobile);
                u.put("createdAt", Instant.now().toString());
            }
            if (req.get("role") != null) u.put("role", req.get("role"));
            if (req.get("language") != null) u.put("language", req.get("language"));
            long id = ((Number) u.get("userId")).longValue();
            String role = u.get("role") == null ? "partner" : String.valueOf(u.get("role"));
            out.put("hedisAccessToken", s.tokens.issue(id, role, "access", UUID.randomUUID().toString().replace("-", "")));
            out.put("hedisRefreshToken", s.tokens.issue(id, role, "refresh", UUID.randomUUID().toString().replace("-", "")));
            Map<String, Object> res = (Map<String, Object>) view(s, "login", String.valueOf(id));
            res.put("firstTimeUser", first);
            result = res;
        } else if ("phoneNumber".equals(r.collection)) {
            Map<String, Object> u = userById(s, user);
            if (u == null) throw new StubServer.Failure(401, "E452", "Please log in first");
            Map<String, Object> users = s.store.map("users");
            users.remove(String.valueOf(u.get("mobileNumber")));
            u.put("mobileNumber", mobile);
            users.put(mobile, u);
            Map<String, Object> res = (Map<String, Object>) view(s, "login", user); // the user's login details, under the new number
            if (r.messages != null) res.put("message", r.messages);
            result = res;
        } else {
            Map<String, Object> rec = s.store.map("data", user, r.collection);
            rec.putAll(clean(req));
            rec.remove("otp");
            rec.put("verified", true);
            result = rec;
        }
        s.store.save();
        return result;
    }

    @SuppressWarnings("unchecked")
    static Object renew(StubServer s, Headers in, Map<String, String> out) {
        String refresh = in.getFirst("refreshToken");
        Map<String, Object> p = s.tokens.check(refresh, "refresh");
        if (p == null || s.store.list("revoked").contains(p.get("jti"))) {
            throw new StubServer.Failure(401, "E452", "Your session has expired, please log in again");
        }
        long id = ((Number) p.get("userId")).longValue();
        out.put("hedisAccessToken", s.tokens.issue(id, String.valueOf(p.get("role")), "access", UUID.randomUUID().toString().replace("-", "")));
        out.put("hedisRefreshToken", refresh.trim());
        return "Token renewed";
    }

    static Object logout(StubServer s, Map<String, Object> req, Headers in) {
        Object token = req.get("refreshToken") != null ? req.get("refreshToken") : in.getFirst("refreshToken");
        Map<String, Object> p = s.tokens.check(token == null ? null : String.valueOf(token), "refresh");
        if (p != null) {
            s.store.list("revoked").add(p.get("jti"));
            s.store.save();
        }
        return "Logged out";
    }

    // ---------------------------------------------------------------- content

    /** Configuration entries of data/&lt;collection&gt;.json for the requested entities and conditions. */
    @SuppressWarnings("unchecked")
    static Object config(StubServer s, StubServer.Route r, Map<String, Object> req) {
        List<Object> conditions = req.get("conditions") instanceof List ? (List<Object>) req.get("conditions") : List.of();
        List<String> entities = new ArrayList<>();
        if (req.get("entities") instanceof List) {
            for (Object e : (List<Object>) req.get("entities")) {
                if (e instanceof Map && ((Map<?, ?>) e).get("entity") != null) entities.add(String.valueOf(((Map<?, ?>) e).get("entity")));
            }
        }
        List<Object> res = new ArrayList<>();
        for (Object o : catalogue(s, r.collection)) {
            Map<String, Object> e = (Map<String, Object>) o;
            if (!conditions.isEmpty() && !conditions.contains(e.get("condition"))) continue;
            if (!entities.isEmpty() && !entities.contains(String.valueOf(e.get("entity")))) continue;
            res.add(e);
        }
        return res;
    }

    /** Upload addresses on this server (/upload/&lt;key&gt;), one per file name asked for. */
    @SuppressWarnings("unchecked")
    static Object presign(StubServer s, Map<String, Object> req, Headers in) {
        String host = String.valueOf(in.getFirst("Host")).replaceFirst(":\\d+$", "");
        if (req.get("fileObjects") instanceof List) {
            // UploadFile's form: each file object names its key (url); the file is put at base + key
            List<Object> urls = new ArrayList<>();
            for (Object o : (List<Object>) req.get("fileObjects")) {
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("url", String.valueOf(((Map<?, ?>) o).get("url")));
                u.put("uploadURL", "https://" + host + "/upload/" + u.get("url"));
                urls.add(u);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("s3BasePath", "https://" + host + "/upload/");
            m.put("arrUploadURL", urls);
            return m;
        }
        List<Object> names = new ArrayList<>();
        for (String k : List.of("fileNames", "files", "fileName", "filename", "fileKey", "name", "imageName", "resourcePath")) {
            Object v = req.get(k);
            if (v instanceof List) names.addAll((List<Object>) v);
            else if (v != null && !String.valueOf(v).isBlank()) names.add(v);
            if (!names.isEmpty()) break;
        }
        if (names.isEmpty()) names.add("file");
        List<Object> res = new ArrayList<>();
        for (Object n : names) {
            String name = n instanceof Map ? String.valueOf(((Map<?, ?>) n).values().iterator().next()) : String.valueOf(n);
            String key = UUID.randomUUID().toString().replace("-", "") + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            String url = "https://" + host + "/upload/" + key;
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : List.of("url", "uploadUrl", "presignedUrl", "preSignedUrl", "signedUrl", "uploadURL")) m.put(k, url);
            m.put("resourcePath", "/upload/" + key);
            m.put("key", key);
            m.put("fileName", name);
            res.add(m);
        }
        return res.size() == 1 ? res.get(0) : res;
    }

    static Object save(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        Map<String, Object> rec = s.store.map("data", user, r.collection);
        rec.putAll(clean(req));
        rec.put("updatedAt", Instant.now().toString());
        s.store.save();
        if (r.messages == null) return rec;
        Map<String, Object> res = new LinkedHashMap<>(rec);
        res.put("message", r.messages); // the route's message, such as the one the app shows after saving
        return res;
    }

    @SuppressWarnings("unchecked")
    static Object add(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        if (req.get(r.collection) instanceof List) { // new items listed under the collection's name, such as {projects: [...]}
            List<Object> added = new ArrayList<>();
            for (Object o : (List<Object>) req.get(r.collection)) added.add(add(s, r, (Map<String, Object>) o, user));
            Map<String, Object> res = new LinkedHashMap<>(Map.of(r.collection, added));
            if (r.messages != null) res.put("message", r.messages); // the route's message, as for save
            return res;
        }
        List<Object> items = userList(s, user, r.collection);
        Map<String, Object> item = clean(req);
        String ownId = r.collection.replaceAll("s$", "") + "Id";
        for (Object o : items) {
            Map<String, Object> old = (Map<String, Object>) o;
            if (same(old, item, "id") || same(old, item, ownId) || r.collection.equals("customers") && same(old, item, "mobile")) { // a customer is one per number
                old.putAll(item);
                old.put("updatedAt", Instant.now().toString());
                s.store.save();
                return old;
            }
        }
        if (item.get("id") == null) item.put("id", s.store.nextId());
        item.putIfAbsent(ownId, item.get("id")); // also under its own id's name, such as serviceRequestId
        if (r.collection.equals("serviceRequests")) item.putIfAbsent("serviceId", item.get("id")); // the new request's id as create-service-request answers it
        if (r.collection.equals("customers")) item.putIfAbsent("userId", item.get("id")); // the new customer's user id, as create-user answers it
        if (r.collection.equals("serviceRequests")) item.computeIfAbsent("title", k -> serviceTypeName(List.of(catalogue(s, "sevicesAndBundles"), catalogue(s, "listingServiceBundles")), item.get("serviceTypeId"))); // named by its type
        item.put("createdAt", Instant.now().toString());
        items.add(item);
        s.store.save();
        return item;
    }

    /** The name of a service type (the first one, for a list) in the app's catalogue of services and bundles, or of the Solutions tab's services. */
    @SuppressWarnings("unchecked")
    static Object serviceTypeName(Object within, Object type) {
        if (type instanceof List) type = ((List<?>) type).isEmpty() ? null : ((List<?>) type).get(0);
        if (within instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) within;
            if (type != null && String.valueOf(type).equals(String.valueOf(m.get("id"))) && m.get("servicetranslatedName") != null) return m.get("servicetranslatedName");
            if (type != null && String.valueOf(type).equals(String.valueOf(m.get("service_request_id")))) return m.get("service_translated_name");
            within = new ArrayList<>(m.values());
        }
        for (Object o : within instanceof List ? (List<Object>) within : List.of()) {
            Object name = serviceTypeName(o, type);
            if (name != null) return name;
        }
        return null;
    }

    /**
     * A payment order: the request added to the user's orders, with its order id and a new transaction id for the
     * gateway; for a service paid through the bank's hosted page (data/servicePrices.json), the page's request (the
     * order's hash, as sign makes it) and this server's access key.
     */
    @SuppressWarnings("unchecked")
    static Object order(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        Map<String, Object> o = (Map<String, Object>) add(s, r, req, user);
        o.putIfAbsent("orderId", String.valueOf(o.get("id")));
        o.putIfAbsent("transactionId", "T" + o.get("id") + Long.toString(System.currentTimeMillis(), 36));
        if ("hosted".equals(Pricing.quoted(s, user).get("paymentPage"))) {
            o.putIfAbsent("hash", ((Map<String, Object>) sign(s, Map.of("hashString", o.get("transactionId") + "|" + o.get("orderId") + "|" + o.get("amount")))).get("hashValue"));
            o.putIfAbsent("payment_access_key", s.store.map("server").computeIfAbsent("paymentAccessKey", k -> String.format("AC%016X", s.random.nextLong())));
        }
        s.store.save();
        return o;
    }

    /** The payment gateway's hash of the request's hash string: SHA-512 of it and this server's secret, in hex. */
    static Object sign(StubServer s, Map<String, Object> req) {
        if (req.get("hashString") == null) throw new StubServer.Failure(400, "E400", "No hash string");
        try {
            byte[] d = java.security.MessageDigest.getInstance("SHA-512").digest((req.get("hashString") + String.valueOf(
                    s.store.map("server").get("tokenKey"))).getBytes(StandardCharsets.UTF_8));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hashValue", java.util.HexFormat.of().formatHex(d));
            return m;
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static Object delete(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        Map<String, Object> data = s.store.map("data", user);
        if (data.get(r.collection) instanceof Map) {
            data.remove(r.collection);
            s.store.save();
            return "Deleted";
        }
        List<Object> items = userList(s, user, r.collection);
        items.removeIf(o -> matchesAll((Map<String, Object>) o, clean(req)));
        s.store.save();
        return items;
    }

    private static boolean same(Map<String, Object> item, Map<String, Object> req, String key) {
        return req.get(key) != null && item.get(key) != null && String.valueOf(req.get(key)).equals(String.valueOf(item.get(key)));
    }

    /** An item that has every plain field the request names (at least one), with the same value. */
    private static boolean matchesAll(Map<String, Object> item, Map<String, Object> req) {
        int hits = 0;
        for (Map.Entry<String, Object> e : req.entrySet()) {
            Object want = e.getValue();
            if (META.contains(e.getKey()) || want == null || want instanceof Map || want instanceof List || !item.containsKey(e.getKey())) continue;
            if (!String.valueOf(want).equals(String.valueOf(item.get(e.getKey())))) return false;
            hits++;
        }
        return hits > 0;
    }

    @SuppressWarnings("unchecked")
    static Object get(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        Object rec = s.store.map("data", user).get(r.collection);
        if (rec instanceof Map) return itemViews(s, r.collection, List.of(rec)).get(0);
        List<Object> items = filter(all(s, r.collection, user), req);
        if (rec == null && items.isEmpty() && Files.exists(s.data.resolve("views").resolve(r.collection + ".json"))) {
            return view(s, r.collection, user);
        }
        if (r.shape.equals("list") || r.envelope.contains(".")) return items;
        items = itemViews(s, r.responseClass, items); // in the answer's own form: data/views/<response class>Item.json, when there is one
        return items.isEmpty() ? new LinkedHashMap<String, Object>() : items.get(0);
    }

    static Object list(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        List<Object> items = filter(all(s, r.collection, user), req);
        lastTotal.set(items.size());
        return page(items, req);
    }

    /**
     * Search requests: typeValue names the content types wanted, query holds {type, value} pairs
     * that items with a field of that name must match (a pair without values matches all; a
     * searchAllFields pair matches items whose text holds one of its values; a location pair, a
     * "lat,lng" point, keeps every item, as this stand-in keeps no distances); then the plain
     * fields, search text and paging as for list.
     */
    @SuppressWarnings("unchecked")
    static Object search(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        List<Object> items = new ArrayList<>();
        List<Object> types = req.get("typeValue") instanceof List ? (List<Object>) req.get("typeValue") : List.of();
        List<Object> query = req.get("query") instanceof List ? (List<Object>) req.get("query") : List.of();
        next:
        for (Object o : filter(all(s, r.collection, user), req)) {
            Map<String, Object> item = (Map<String, Object>) o;
            if (!types.isEmpty() && !types.contains(item.get("type"))) continue;
            for (Object q : query) {
                if (!(q instanceof Map)) continue;
                Object field = ((Map<String, Object>) q).get("type");
                Object want = ((Map<String, Object>) q).get("value");
                List<Object> wanted = new ArrayList<>(want instanceof List ? (List<Object>) want : java.util.Collections.singletonList(want));
                wanted.removeIf(w -> w == null || String.valueOf(w).isBlank());
                if (field == null || wanted.isEmpty() || "location".equals(field)) continue;
                if ("searchAllFields".equals(field)) {
                    String all = Json.write(item).toLowerCase();
                    if (wanted.stream().noneMatch(w -> all.contains(String.valueOf(w).toLowerCase()))) continue next;
                    continue;
                }
                if (!item.containsKey(String.valueOf(field))) continue;
                Object have = item.get(String.valueOf(field));
                List<Object> had = have instanceof List ? (List<Object>) have : java.util.Collections.singletonList(have);
                boolean hit = false;
                for (Object w : wanted) for (Object h : had) hit |= String.valueOf(w).equalsIgnoreCase(String.valueOf(h));
                if (!hit) continue next;
            }
            items.add(item);
        }
        if (req.get("queries") instanceof String && !((String) req.get("queries")).isBlank()) {
            String text = ((String) req.get("queries")).toLowerCase();
            items.removeIf(o -> !Json.write(o).toLowerCase().contains(text));
        }
        lastTotal.set(items.size());
        List<Object> paged = page(items, req);
        if (r.collection.equals("search")) { // the content items the user keeps as favourites
            for (Object o : paged) ((Map<String, Object>) o).put("isFavourite", Favourites.kept(s, user, ((Map<String, Object>) o).get("resourcePath")));
        }
        if (!r.shape.equals("list") && !r.envelope.contains(".") && req.get("id") != null) {
            return paged.isEmpty() ? new LinkedHashMap<String, Object>() : paged.get(0);
        }
        return paged;
    }

    /** One list per query {query (a type of the catalogue's items), limit, offset}: its items of that type, paged, and their count. */
    @SuppressWarnings("unchecked")
    static Object searchTypes(StubServer s, StubServer.Route r, Map<String, Object> req) {
        List<Object> res = new ArrayList<>();
        for (Object q : req.get("queries") instanceof List ? (List<Object>) req.get("queries") : List.of()) {
            Map<String, Object> query = (Map<String, Object>) q;
            List<Object> items = new ArrayList<>(catalogue(s, r.collection));
            items.removeIf(o -> !String.valueOf(query.get("query")).equalsIgnoreCase(String.valueOf(((Map<String, Object>) o).get("type"))));
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("filter", query.get("query"));
            one.put("data", page(items, Map.of("limit", query.getOrDefault("limit", 0), "offset", query.getOrDefault("offset", 0))));
            one.put("totalRows", items.size());
            res.add(one);
        }
        return res;
    }

    /**
     * The catalogue's design elements of the category asked for in filters.category ("Elevations": those of type
     * elevation; none: all), a page of them in the form that StylesResponse reads: {listing, s3BasePath,
     * s3BasePathThumbnail}, each element {unique_id, element_type, image_files} (the image's whole address).
     */
    @SuppressWarnings("unchecked")
    static Object styles(StubServer s, StubServer.Route r, Map<String, Object> req) {
        Object asked = req.get("filters") instanceof Map ? ((Map<String, Object>) req.get("filters")).get("category") : null;
        String category = asked == null ? "" : String.valueOf(asked).trim().replaceFirst("(?i)s$", "");
        List<Object> listing = new ArrayList<>();
        for (Object o : catalogue(s, r.collection)) {
            Map<String, Object> element = (Map<String, Object>) o;
            if (!category.isEmpty() && !category.equalsIgnoreCase(String.valueOf(element.get("type")))) continue;
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("unique_id", element.get("unique_id"));
            one.put("element_type", element.get("type"));
            one.put("image_files", element.get("imagePath"));
            listing.add(one);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("listing", page(listing, req));
        res.put("s3BasePath", "");
        res.put("s3BasePathThumbnail", "");
        return res;
    }

    /**
     * Rooftop solar for a monthly electricity bill ("2500 Rs"): at 8 Rs a unit, a system of 1 kW making 120 units a
     * month, in steps of 0.5 kW (1 kW at least), at 60,000 Rs a kW less a 30 % subsidy, paid back by what it saves.
     */
    static Object solar(Map<String, Object> req) {
        double bill = Double.parseDouble(String.valueOf(req.get("monthlyElectricityCost")).replaceAll("[^0-9.]", ""));
        double units = bill / 8, kw = Math.max(1, Math.ceil(units / 120 / 0.5) * 0.5), cost = kw * 60000;
        double afterSubsidy = cost * 0.7, monthly = Math.min(units, kw * 120) * 8;
        long months = (long) Math.ceil(afterSubsidy / monthly);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("estimatedCapacity", kw);
        res.put("estimatedCapacityUnit", "kW");
        res.put("cost", cost);
        res.put("subsidy", 30.0);
        res.put("subsidyCost", afterSubsidy);
        res.put("monthlySavings", monthly);
        res.put("annualSavings", monthly * 12);
        String y = months / 12 + (months / 12 == 1 ? " year" : " years"), m = months % 12 + (months % 12 == 1 ? " month" : " months");
        res.put("paybackOfInvestment", months < 12 ? m : months % 12 == 0 ? y : y + " " + m);
        return res;
    }

    /**
     * A round of the style quiz over the images of data/&lt;collection&gt;.json, four a round. A request without
     * liked_images starts the quiz over. The images liked so far are kept per user; four of them finish the quiz,
     * with their pictures and, for each part of the design (roof, material, entrance, elements), the features
     * that most of them are tagged with.
     */
    @SuppressWarnings("unchecked")
    static Object quiz(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        List<Object> liked = s.store.list("data", user, r.collection + "Liked");
        List<Object> rounds = s.store.list("data", user, r.collection + "Rounds");
        if (!(req.get("liked_images") instanceof List)) {
            liked.clear();
            rounds.clear();
        } else {
            liked.addAll((List<Object>) req.get("liked_images"));
        }
        List<Object> images = catalogue(s, r.collection);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("skip", number(req, 0, "skip"));
        res.put("isQuizDone", liked.size() >= 4);
        List<Object> next = new ArrayList<>();
        for (int k = 0; k < 4 && liked.size() < 4 && !images.isEmpty(); k++) next.add(images.get((rounds.size() * 4 + k) % images.size()));
        rounds.add(rounds.size());
        res.put("data", next);
        if (liked.size() >= 4) {
            Map<String, Object> report = new LinkedHashMap<>();
            for (String part : List.of("roof", "material", "entrance", "elements")) {
                Map<String, Integer> count = new LinkedHashMap<>();
                for (Object o : liked) {
                    Object tags = ((Map<String, Object>) o).get("metatags");
                    Object p = tags instanceof Map ? ((Map<String, Object>) tags).get(part) : null;
                    if (!(p instanceof Map)) continue;
                    for (Map.Entry<String, Object> e : ((Map<String, Object>) p).entrySet()) {
                        if (e.getValue() instanceof Number && ((Number) e.getValue()).intValue() > 0) count.merge(e.getKey(), 1, Integer::sum);
                    }
                }
                int most = count.values().stream().max(Integer::compare).orElse(0);
                report.put(part, count.entrySet().stream().filter(e -> e.getValue() == most).map(Map.Entry::getKey).toList());
            }
            List<Object> pictures = liked.stream().map(o -> ((Map<String, Object>) o).get("imagePath")).toList();
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("categoryOne", pictures.subList(0, 4));
            summary.put("categoryTwo", pictures.subList(4, pictures.size()));
            summary.put("detailedReport", report);
            res.put("summary", summary);
            liked.clear();
        }
        s.store.save();
        return res;
    }

    /**
     * Services referred to a customer: each one that data/serviceAreas.json offers at the request's pin code is
     * referred (kept in the user's collection, its id answered), each other one is not, with the reason.
     */
    @SuppressWarnings("unchecked")
    static Object refer(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        StubServer.Route areas = new StubServer.Route();
        areas.collection = "serviceAreas";
        List<Object> referred = new ArrayList<>();
        List<Object> notReferred = new ArrayList<>();
        Object ids = req.get("serviceTypeId");
        for (Object id : ids instanceof List ? (List<Object>) ids : List.of()) {
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("pincode", req.get("pincode"));
            q.put("serviceId", id);
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("serviceTypeId", String.valueOf(id));
            if (Boolean.TRUE.equals(((Map<String, Object>) available(s, areas, q)).get("isServiceAvailable"))) {
                Map<String, Object> referral = clean(req);
                referral.put("serviceTypeId", id);
                one.put("serviceId", String.valueOf(((Map<String, Object>) add(s, r, referral, user)).get("id")));
                referred.add(one);
            } else {
                one.put("reason", "The service is not available at this pin code");
                notReferred.add(one);
            }
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("serviceReferred", referred);
        res.put("serviceNotReferred", notReferred);
        return res;
    }

    /** Whether data/&lt;collection&gt;.json lists the requested pin code or city (and service, when one is named). */
    @SuppressWarnings("unchecked")
    static Object available(StubServer s, StubServer.Route r, Map<String, Object> req) {
        Object pin = null;
        for (String k : List.of("pinCode", "pincode", "pin", "city")) {
            if (req.get(k) != null && !String.valueOf(req.get(k)).isBlank()) {
                pin = req.get(k);
                break;
            }
        }
        Object service = req.get("serviceId") != null ? req.get("serviceId") : req.get("serviceName");
        if (service instanceof List && ((List<?>) service).size() > 1) {
            // several services: one answer each, naming its service
            List<Object> each = new ArrayList<>();
            for (Object one : (List<?>) service) {
                Map<String, Object> q = new LinkedHashMap<>(req);
                q.put("serviceId", one);
                Map<String, Object> res = (Map<String, Object>) available(s, r, q);
                res.put("serviceId", one);
                each.add(res);
            }
            return each;
        }
        boolean named = service instanceof List; // one service asked for as a list: its answer names it
        if (service instanceof List) service = ((List<?>) service).isEmpty() ? null : ((List<?>) service).get(0); // one service asked for as a list
        boolean yes = false;
        for (Object o : catalogue(s, r.collection)) {
            Map<String, Object> area = (Map<String, Object>) o;
            boolean here = pin != null && (String.valueOf(pin).equals(String.valueOf(area.get("pinCode")))
                    || String.valueOf(pin).equalsIgnoreCase(String.valueOf(area.get("city"))));
            if (here && service != null && area.get("services") instanceof List) {
                here = false;
                for (Object sv : (List<Object>) area.get("services")) here |= String.valueOf(sv).equalsIgnoreCase(String.valueOf(service));
            }
            yes |= here;
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("isServiceAvailable", yes);
        res.put("isAvailable", yes ? 1 : 0); // a number: some replies declare it as an Integer, and 1/0 read as a Boolean too
        res.put("serviceAvailable", yes);
        if (named) res.put("serviceId", service);
        return res;
    }

    /**
     * A code of data/&lt;collection&gt;.json claimed once: its points go to the first user who claims it. The
     * route's messages name the outcomes: claimed|claimed before by this user|by another user|no such code.
     */
    @SuppressWarnings("unchecked")
    static Object claim(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        String[] messages = r.messages.split("\\|");
        Map<String, Object> res = new LinkedHashMap<>();
        for (Object o : catalogue(s, r.collection)) {
            Map<String, Object> item = (Map<String, Object>) o;
            if (!String.valueOf(item.get("code")).equalsIgnoreCase(String.valueOf(req.get("code")).trim())) continue;
            Map<String, Object> claims = s.store.map("claims", r.collection);
            Object by = claims.get(String.valueOf(item.get("code")));
            if (by == null) {
                claims.put(String.valueOf(item.get("code")), user);
                s.store.map("claims", r.collection + "At").put(String.valueOf(item.get("code")), java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
                s.store.save();
                res.putAll(item);
                res.put("message", messages[0]);
            } else {
                res.put("message", messages[user.equals(by) ? 1 : 2]);
            }
            return res;
        }
        res.put("message", messages[3]);
        return res;
    }

    /** The user's own items of a collection followed by its catalogue items. */
    @SuppressWarnings("unchecked")
    static List<Object> all(StubServer s, String collection, String user) {
        List<Object> items = new ArrayList<>();
        Object own = s.store.map("data", user).get(collection);
        if (own instanceof List) items.addAll((List<Object>) own);
        else if (own instanceof Map) items.add(own);
        items.addAll(catalogue(s, collection));
        return itemViews(s, collection, items);
    }

    /** Each item through data/views/&lt;collection&gt;Item.json when there is one: its fields as the app reads them. */
    @SuppressWarnings("unchecked")
    static List<Object> itemViews(StubServer s, String collection, List<Object> items) {
        Path f = s.data.resolve("views").resolve(collection + "Item.json");
        if (!Files.exists(f)) return items;
        try {
            Object template = Json.parse(Files.readString(f, StandardCharsets.UTF_8));
            List<Object> res = new ArrayList<>();
            for (Object o : items) res.add(o instanceof Map ? fill(template, (Map<String, Object>) o) : o);
            return res;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<Object> userList(StubServer s, String user, String collection) {
        Map<String, Object> data = s.store.map("data", user);
        if (data.get(collection) instanceof Map) data.remove(collection);
        return s.store.list("data", user, collection);
    }

    @SuppressWarnings("unchecked")
    static List<Object> catalogue(StubServer s, String collection) {
        Path f = s.data.resolve(collection + ".json");
        if (!Files.exists(f)) return new ArrayList<>();
        try {
            Object v = Json.parse(Files.readString(f, StandardCharsets.UTF_8));
            return v instanceof List ? new ArrayList<>((List<Object>) v) : new ArrayList<>(List.of(v));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Items whose fields equal the request's plain fields of the same name, and that contain its search text. */
    @SuppressWarnings("unchecked")
    static List<Object> filter(List<Object> items, Map<String, Object> req) {
        if (req.get("filter") instanceof Map) { // the filters sent as one object, such as the plans' {plotAreas, numberOfRooms, ...}
            req = new LinkedHashMap<>(req);
            req.putAll((Map<String, Object>) req.remove("filter"));
        }
        String text = null;
        for (String k : List.of("searchText", "searchKey", "searchString", "keyword", "query", "q", "text")) {
            if (req.get(k) instanceof String && !((String) req.get(k)).isBlank()) {
                text = ((String) req.get(k)).toLowerCase();
                break;
            }
        }
        java.util.Set<String> fields = new java.util.HashSet<>();
        for (Object o : items) if (o instanceof Map) fields.addAll(((Map<String, Object>) o).keySet());
        List<Object> res = new ArrayList<>();
        next:
        for (Object o : items) {
            if (!(o instanceof Map)) {
                res.add(o);
                continue;
            }
            Map<String, Object> item = (Map<String, Object>) o;
            for (Map.Entry<String, Object> e : req.entrySet()) {
                Object want = e.getValue();
                if (!META.contains(e.getKey()) && want instanceof List && !((List<?>) want).isEmpty() && ((List<?>) want).get(0) instanceof Map
                        && ((Map<?, ?>) ((List<?>) want).get(0)).containsKey("min")) {
                    // ranges {min, max}: the item's field of that name, or the one ending in its singular (suitablePlotArea for plotAreas), lies in one
                    String one = e.getKey().replaceFirst("s$", "").toLowerCase();
                    Object have = item.get(e.getKey());
                    for (String k : item.keySet()) if (have == null && k.toLowerCase().endsWith(one)) have = item.get(k);
                    if (have == null) continue;
                    String figure = String.valueOf(have).replaceAll("[^0-9.]", "");
                    boolean in = false;
                    for (Object w : (List<Object>) want) {
                        Object lo = ((Map<String, Object>) w).get("min"), hi = ((Map<String, Object>) w).get("max");
                        double v = figure.isEmpty() ? -1 : Double.parseDouble(figure);
                        in |= (lo == null || v >= Double.parseDouble(String.valueOf(lo))) && (hi == null || v <= Double.parseDouble(String.valueOf(hi)));
                    }
                    if (!in) continue next;
                    continue;
                }
                if (META.contains(e.getKey()) || want == null || want instanceof Map || want instanceof List
                        || String.valueOf(want).isBlank() || !fields.contains(e.getKey())) continue;
                Object have = item.get(e.getKey());
                if (have instanceof List) {
                    boolean found = false;
                    for (Object h : (List<Object>) have) found |= String.valueOf(h).equalsIgnoreCase(String.valueOf(want));
                    if (!found) continue next;
                } else if (!(have instanceof Map) && !String.valueOf(have).equalsIgnoreCase(String.valueOf(want))) {
                    continue next;
                }
            }
            if (text != null && !Json.write(item).toLowerCase().contains(text)) continue;
            res.add(item);
        }
        return res;
    }

    private static final java.util.Set<String> META = java.util.Set.of("appId", "platformId", "page", "pageNo",
            "pageNumber", "pageIndex", "size", "pageSize", "limit", "offset", "from", "count", "language", "languageCode",
            "lang", "sortBy", "sortOrder", "searchText", "searchKey", "searchString", "keyword", "query", "q", "text",
            "role", "userId", "headers");

    @SuppressWarnings("unchecked")
    static List<Object> page(List<Object> items, Map<String, Object> req) {
        if (req.get("pagination") instanceof Map) { // paging sent inside pagination {page, limit}
            req = new LinkedHashMap<>(req);
            req.putAll((Map<String, Object>) req.get("pagination"));
        }
        int size = number(req, 0, "size", "pageSize", "limit", "count");
        if (size <= 0) return items;
        int offset = number(req, -1, "offset", "from");
        if (offset < 0) offset = Math.max(number(req, 1, "page", "pageNo", "pageNumber", "pageIndex") - 1, 0) * size;
        if (offset >= items.size()) return new ArrayList<>();
        return new ArrayList<>(items.subList(offset, Math.min(items.size(), offset + size)));
    }

    /** A figure sent or stored as a number or its text; 0 where there is none. */
    static double number(Object v) {
        try {
            return v == null ? 0 : Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int number(Map<String, Object> req, int dflt, String... keys) {
        for (String k : keys) {
            Object v = req.get(k);
            if (v == null) continue;
            try {
                return (int) Double.parseDouble(String.valueOf(v));
            } catch (NumberFormatException ignored) {
            }
        }
        return dflt;
    }

    /**
     * data/views/&lt;name&gt;.json with each "$collection.field" string replaced by the user's stored value
     * ("$?collection": whether the user has one, "$!collection": whether not; "$path|text": text when there is
     * none; "$path@pattern": a time in that pattern).
     */
    static Object view(StubServer s, String name, String user) {
        Path f = s.data.resolve("views").resolve(name + ".json");
        try {
            Object template = Json.parse(Files.readString(f, StandardCharsets.UTF_8));
            Map<String, Object> scope = new LinkedHashMap<>(s.store.map("data", user));
            Map<String, Object> u = userById(s, user);
            if (u != null) scope.put("user", u);
            return fill(template, scope);
        } catch (IOException e) {
            throw new IllegalStateException("no view " + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object fill(Object t, Map<String, Object> scope) {
        if (t instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) t).entrySet()) m.put(e.getKey(), fill(e.getValue(), scope));
            return m;
        }
        if (t instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<Object>) t) l.add(fill(o, scope));
            return l;
        }
        if (t instanceof String && ((String) t).startsWith("$")) {
            String expr = ((String) t).substring(1);
            if (expr.startsWith("?")) return resolve(scope, expr.substring(1)) != null;
            if (expr.startsWith("!")) return resolve(scope, expr.substring(1)) == null;
            String dflt = expr.contains("|") ? expr.substring(expr.indexOf('|') + 1) : null;
            expr = expr.replaceFirst("\\|.*", "");
            String pattern = expr.contains("@") ? expr.substring(expr.indexOf('@') + 1) : null;
            Object v = resolve(scope, expr.replaceFirst("@.*", ""));
            if (v != null && pattern != null && !String.valueOf(v).isEmpty()) { // a time, or a date as the app sends one (1988-8-14) at its midnight UTC
                String at = String.valueOf(v);
                v = java.time.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale.ENGLISH).withZone(java.time.ZoneId.of("UTC"))
                        .format(at.matches("\\d{4}-\\d{1,2}-\\d{1,2}") ? java.time.LocalDate.parse(at, java.time.format.DateTimeFormatter.ofPattern("y-M-d"))
                                .atStartOfDay(java.time.ZoneOffset.UTC).toInstant() : Instant.parse(at));
            }
            return v == null ? dflt : v;
        }
        return t;
    }

    @SuppressWarnings("unchecked")
    private static Object resolve(Map<String, Object> scope, String path) {
        Object v = scope;
        for (String k : path.split("\\.")) {
            if (!(v instanceof Map)) return null;
            v = ((Map<String, Object>) v).get(k);
        }
        return v;
    }

    /** The request's fields without those every request carries. */
    static Map<String, Object> clean(Map<String, Object> req) {
        Map<String, Object> m = new LinkedHashMap<>(req);
        m.remove("appId");
        m.remove("platformId");
        m.remove("headers");
        return m;
    }

    /** The payload in the form the response class declares at the envelope (list, object, text, number). */
    @SuppressWarnings("unchecked")
    static Object shape(StubServer.Route r, Object payload) {
        if (r.shape.equals("any")) return payload; // in the form the handler gives for its caller
        if (r.shape.startsWith("fields:")) {
            // the answer is one field of each record found
            List<Object> values = new ArrayList<>();
            for (Object o : payload instanceof List ? (List<?>) payload : java.util.Collections.singletonList(payload)) {
                if (o instanceof Map && ((Map<?, ?>) o).get(r.shape.substring(7)) != null) values.add(((Map<?, ?>) o).get(r.shape.substring(7)));
            }
            return values;
        }
        if (r.shape.startsWith("field:")) {
            // the answer is one field of the record found (of the first one, for a list)
            if (payload instanceof List) payload = ((List<?>) payload).isEmpty() ? null : ((List<?>) payload).get(0);
            return payload instanceof Map ? ((Map<?, ?>) payload).get(r.shape.substring(6)) : null;
        }
        if (r.shape.equals("list")) {
            if (payload instanceof List) return payload;
            if (payload instanceof Map && !((Map<?, ?>) payload).isEmpty()) return new ArrayList<>(List.of(payload));
            return new ArrayList<>();
        }
        if (r.shape.equals("value:String")) {
            if (payload instanceof String) return payload;
            if (payload instanceof Map && ((Map<?, ?>) payload).get("url") != null) return ((Map<?, ?>) payload).get("url");
            if ("save".equals(r.kind) && r.messages != null) return r.messages; // the route's saved message
            return "Success";
        }
        if (r.shape.startsWith("value:Long") || r.shape.startsWith("value:Integer")) {
            if (payload instanceof List) return ((List<?>) payload).size();
            if (payload instanceof Map && ((Map<?, ?>) payload).get("id") instanceof Number) return ((Map<?, ?>) payload).get("id");
            return 0;
        }
        if (payload instanceof List) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("data", payload);
            m.put("list", payload);
            int total = lastTotal.get() == null ? ((List<?>) payload).size() : lastTotal.get();
            m.put("total", total);
            m.put("totalRows", total);
            return m;
        }
        if (payload instanceof String && !r.shape.startsWith("value")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("message", payload);
            return m;
        }
        return payload;
    }
}
