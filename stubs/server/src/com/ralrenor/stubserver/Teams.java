package com.ralrenor.stubserver;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the teams service. A customer's team is made in the customer's own app, which is not here: the
 * first time the partner looks up the team of one of the partner's customers (the customers collection), the team
 * is made under the customer's name with the customer and the partner in it. Members are kept per team (one per
 * mobile number, with the member's role as a tag; one invited by a number that no partner has is given an id),
 * posts per poster with the teams they went to and the poster's name.
 */
final class Teams {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH).withZone(ZoneOffset.UTC);

    private Teams() {
    }

    /** getCustomerTeam (customerId): {teamId, teamName, isTeamMember, customerRole, teamRole}. */
    @SuppressWarnings("unchecked")
    static Object customerTeam(StubServer s, Map<String, Object> req, String user) {
        String customer = String.valueOf(req.get("customerId"));
        for (Object o : s.store.map("teams").values()) {
            Map<String, Object> t = (Map<String, Object>) o;
            if (customer.equals(String.valueOf(t.get("customerId"))) && user.equals(String.valueOf(t.get("partner")))) return info(t);
        }
        for (Object o : Handlers.userList(s, user, "customers")) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (!List.of(String.valueOf(c.get("userId")), String.valueOf(c.get("customerId")), String.valueOf(c.get("id"))).contains(customer)) continue;
            Map<String, Object> t = new LinkedHashMap<>();
            long id = s.store.nextId();
            t.put("teamId", id);
            t.put("teamName", c.get("name") != null ? c.get("name") : c.get("mobile"));
            t.put("customerId", customer);
            t.put("partner", user);
            List<Object> members = new ArrayList<>();
            members.add(member(s, c.get("mobile"), c.get("name"), "Owner"));
            members.add(member(s, Handlers.mobile(s, Map.of(), user), null, null));
            t.put("members", members);
            s.store.map("teams").put(String.valueOf(id), t);
            s.store.save();
            return info(t);
        }
        throw new StubServer.Failure(400, "ET002", "This customer has no team yet");
    }

    /** getTeamMemberList (teamId): the members, the asking partner marked as self. */
    @SuppressWarnings("unchecked")
    static Object members(StubServer s, Map<String, Object> req, String user) {
        List<Object> res = new ArrayList<>();
        String self = Handlers.mobile(s, Map.of(), user);
        for (Object o : (List<Object>) team(s, req.get("teamId")).get("members")) {
            Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) o);
            m.put("isSelf", String.valueOf(m.get("mobile")).equals(self));
            res.add(m);
        }
        return res;
    }

    /** addUsers ({teamId, mobileList: [{name, mobile}]}): one member per number not in the team yet. */
    @SuppressWarnings("unchecked")
    static Object addUsers(StubServer s, Map<String, Object> req) {
        Map<String, Object> t = team(s, req.get("teamId"));
        List<Object> members = (List<Object>) t.get("members");
        int added = 0;
        for (Object o : req.get("mobileList") instanceof List ? (List<Object>) req.get("mobileList") : List.of()) {
            Map<String, Object> one = (Map<String, Object>) o;
            if (members.stream().anyMatch(m -> String.valueOf(((Map<?, ?>) m).get("mobile")).equals(String.valueOf(one.get("mobile"))))) continue;
            members.add(member(s, one.get("mobile"), one.get("name"), null));
            added++;
        }
        s.store.save();
        return Map.of("message", added + (added == 1 ? " member" : " members") + " added to " + t.get("teamName"));
    }

    /** deleteTeamMember ({teamId, userId}) takes the member out; deleteTeam ({teamId}) deletes the team. */
    @SuppressWarnings("unchecked")
    static Object delete(StubServer s, Map<String, Object> req) {
        Map<String, Object> t = team(s, req.get("teamId"));
        if (req.get("userId") == null) s.store.map("teams").remove(String.valueOf(req.get("teamId")));
        else ((List<Object>) t.get("members")).removeIf(m -> String.valueOf(((Map<?, ?>) m).get("userId")).equals(String.valueOf(req.get("userId"))));
        s.store.save();
        return Map.of("message", (req.get("userId") == null ? "Deleted " : "Member removed from ") + t.get("teamName"));
    }

    /** getShareTeamList: the teams the partner is in, [{name, mobile (the customer's), teamId}]. */
    @SuppressWarnings("unchecked")
    static Object shareList(StubServer s, String user) {
        String self = Handlers.mobile(s, Map.of(), user);
        List<Object> res = new ArrayList<>();
        for (Object o : s.store.map("teams").values()) {
            Map<String, Object> t = (Map<String, Object>) o;
            List<Object> members = (List<Object>) t.get("members");
            if (members.stream().noneMatch(m -> String.valueOf(((Map<?, ?>) m).get("mobile")).equals(self))) continue;
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("name", t.get("teamName"));
            one.put("mobile", ((Map<?, ?>) members.get(0)).get("mobile"));
            one.put("teamId", t.get("teamId"));
            res.add(one);
        }
        return res;
    }

    /**
     * sendPost ({text, teamIdList, image, pdf}: files as {name, base64String}, kept in the upload store) and
     * shareUtecCotent ({teamIdList, resourcePath, contentType}): the post with its poster's id and name.
     */
    @SuppressWarnings("unchecked")
    static Object post(StubServer s, Map<String, Object> req, String user, String host) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("postId", s.store.nextId());
        p.put("teamIdList", req.get("teamIdList"));
        if (req.get("text") != null) p.put("text", req.get("text"));
        List<Object> images = new ArrayList<>();
        for (String kind : List.of("image", "pdf")) {
            for (Object o : req.get(kind) instanceof List ? (List<Object>) req.get(kind) : List.of()) {
                Map<String, Object> f = (Map<String, Object>) o;
                String key = p.get("postId") + "-" + String.valueOf(f.get("name")).replaceAll("[^A-Za-z0-9._-]", "_");
                try {
                    s.store.putUpload(key, Base64.getMimeDecoder().decode(String.valueOf(f.get("base64String"))));
                } catch (java.io.IOException | IllegalArgumentException e) {
                    throw new StubServer.Failure(400, "E400", "The file " + f.get("name") + " could not be read");
                }
                if (kind.equals("image")) images.add("https://" + host + "/upload/" + key);
                else p.put("pdf", "https://" + host + "/upload/" + key);
            }
        }
        if (!images.isEmpty()) p.put("images", images);
        if (req.get("resourcePath") != null) p.put("resourcePath", req.get("resourcePath"));
        if (req.get("contentType") != null) p.put("contentType", req.get("contentType"));
        p.put("postedBy", Long.valueOf(user));
        p.put("name", saved(s, user, "personalDetails", "name") != null ? saved(s, user, "personalDetails", "name") : Handlers.mobile(s, Map.of(), user));
        p.put("dateTime", STAMP.format(Instant.now()));
        p.put("postedDate", p.get("dateTime"));
        Handlers.userList(s, user, "posts").add(p);
        s.store.save();
        return Map.of("message", "Posted");
    }

    /** getPosts (teamId): the team's posts, the latest first; the asking partner's own are by "You". */
    @SuppressWarnings("unchecked")
    static Object posts(StubServer s, Map<String, Object> req, String user) {
        List<Object> res = new ArrayList<>();
        for (Map.Entry<String, Object> e : s.store.map("data").entrySet()) {
            Object posts = ((Map<String, Object>) e.getValue()).get("posts");
            for (Object o : posts instanceof List ? (List<Object>) posts : List.of()) {
                Map<String, Object> p = new LinkedHashMap<>((Map<String, Object>) o);
                Object teams = p.get("teamIdList");
                if (!(teams instanceof List) || ((List<Object>) teams).stream().noneMatch(t -> String.valueOf(t).equals(String.valueOf(req.get("teamId"))))) continue;
                if (e.getKey().equals(user)) p.put("name", "You");
                res.add(0, p);
            }
        }
        return Handlers.page(res, req);
    }

    /**
     * customerServicesForTeams (teamId, serviceList, offset, limit): the requests that the partner raised for the
     * team's customer, the latest first, typed by their service's name in the catalogue (askTheExpert, as the
     * team's service tab filters them), less those of types outside a serviceList sent; no feedback is asked for yet.
     */
    @SuppressWarnings("unchecked")
    static Object requests(StubServer s, Map<String, Object> req, String user) {
        Object customer = team(s, req.get("teamId")).get("customerId");
        List<Object> wanted = req.get("serviceList") instanceof List ? (List<Object>) req.get("serviceList") : List.of();
        List<Object> res = new ArrayList<>();
        for (Object o : Handlers.userList(s, user, "serviceRequests")) {
            Map<String, Object> r = (Map<String, Object>) o;
            if (!String.valueOf(customer).equals(String.valueOf(r.get("requestedFor")))) continue;
            String type = String.valueOf(Requests.typeName(Handlers.catalogue(s, "sevicesAndBundles"), r.get("serviceTypeId")));
            if (!wanted.isEmpty() && !wanted.contains(type)) continue;
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("type", type);
            one.put("serviceRequestId", r.get("id"));
            one.put("requestedService", r.get("title"));
            one.put("requestedOn", r.get("createdAt"));
            one.put("requestedBy", saved(s, user, "personalDetails", "name"));
            one.put("requestedByPartner", true);
            one.put("requesterId", Long.valueOf(user));
            one.put("metadata", Map.of("feedbackDetails", Map.of("showFeedback", false)));
            res.add(0, one);
        }
        return Handlers.page(res, req);
    }

    /** getMedia (teamId): the images of the team's posts by the day they were posted, the latest first, [{date, imageUrl}]; posts without images are left out. */
    @SuppressWarnings("unchecked")
    static Object media(StubServer s, Map<String, Object> req, String user) {
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (Object o : (List<Object>) posts(s, Map.of("teamId", String.valueOf(req.get("teamId"))), user)) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (p.get("images") instanceof List) days.computeIfAbsent(DAY.format(Instant.parse(String.valueOf(p.get("postedDate")))), k -> new ArrayList<>()).addAll((List<Object>) p.get("images"));
        }
        List<Object> res = new ArrayList<>();
        days.forEach((day, images) -> res.add(Map.of("date", day, "imageUrl", images)));
        return Handlers.page(res, req);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> team(StubServer s, Object id) {
        Object t = s.store.map("teams").get(String.valueOf(id));
        if (!(t instanceof Map)) throw new StubServer.Failure(400, "E003", "No such team");
        return (Map<String, Object>) t;
    }

    private static Map<String, Object> info(Map<String, Object> t) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("teamId", t.get("teamId"));
        res.put("teamName", t.get("teamName"));
        res.put("isTeamMember", true);
        res.put("customerRole", "Owner");
        res.put("teamRole", "Member");
        return res;
    }

    /** A registered partner's saved value (collection.field), or null. */
    private static Object saved(StubServer s, String user, String collection, String field) {
        Object data = s.store.map("data").get(user);
        Object rec = data instanceof Map ? ((Map<?, ?>) data).get(collection) : null;
        return rec instanceof Map ? ((Map<?, ?>) rec).get(field) : null;
    }

    /** A member by number: a registered partner's id, saved name and profession (the tag), else the name given. */
    private static Map<String, Object> member(StubServer s, Object mobile, Object name, String role) {
        Object u = s.store.map("users").get(String.valueOf(mobile));
        String id = u instanceof Map ? String.valueOf(((Map<?, ?>) u).get("userId")) : null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mobile", Long.valueOf(String.valueOf(mobile)));
        m.put("userId", id == null ? s.store.nextId() : Long.valueOf(id)); // one invited by number is given an id
        Object own = id == null ? null : saved(s, id, "personalDetails", "name");
        m.put("name", own != null ? own : name != null ? name : String.valueOf(mobile));
        if (role == null && id != null && saved(s, id, "profession", "primaryProfession") != null) role = String.valueOf(saved(s, id, "profession", "primaryProfession"));
        m.put("memberTags", role == null ? List.of() : List.of(role));
        m.put("requestPending", false);
        return m;
    }
}
