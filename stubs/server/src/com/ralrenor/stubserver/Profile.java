package com.ralrenor.stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the partner profile service's answers that are worked out from the sections the partner saved:
 * the completion status (a share per section, the strength as their mean; complete when every section but the
 * videos and awards is full; "Pending" once submitted for approval, else "Unlocked"), the profile photo, the
 * videos, the awards, the services offered (the catalogue, with the saved choices selected) and the public profile.
 * No one reviews here: videos stay "Verification Pending" and awards pending.
 */
final class Profile {
    private Profile() {
    }

    /** fetch-partner-profile: {result: {message, userData}}. */
    static Object status(StubServer s, String user) {
        Map<String, Object> data = s.store.map("data", user);
        Map<String, Object> personal = rec(data, "personalDetails");
        Map<String, Object> shares = shares(s, user);
        int sum = 0;
        boolean complete = true;
        for (Map.Entry<String, Object> e : shares.entrySet()) {
            sum += (Integer) e.getValue();
            if (!e.getKey().equals("video") && !e.getKey().equals("awardAndCertificate")) complete &= (Integer) e.getValue() == 100;
        }
        Map<String, Object> userData = new LinkedHashMap<>();
        userData.put("currentStatus", data.get("approvalRequest") != null ? "Pending" : "Unlocked");
        userData.put("name", personal.get("name"));
        userData.put("percentageBreakdown", shares);
        userData.put("profilePic", rec(data, "profilePic").getOrDefault("url", ""));
        userData.put("profileStrength", sum / shares.size());
        userData.put("isComplete", complete ? 1 : 0);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("message", "Profile status fetched");
        result.put("userData", userData);
        return Map.of("result", result);
    }

    /** Each section's share, in percent, of what the partner saved. */
    private static Map<String, Object> shares(StubServer s, String user) {
        Map<String, Object> data = s.store.map("data", user);
        Map<String, Object> personal = rec(data, "personalDetails"), professional = rec(data, "professionalDetails");
        Map<String, Object> shares = new LinkedHashMap<>();
        shares.put("nameAndProfile", (has(personal.get("name")) ? 50 : 0) + (has(rec(data, "profilePic").get("url")) ? 50 : 0));
        shares.put("ekyc", (Boolean.TRUE.equals(rec(data, "aadhaar").get("verified")) ? 50 : 0) + (data.get("ekycDocumentImages") != null ? 50 : 0));
        int about = (has(personal.get("email")) ? 1 : 0) + (has(professional.get("qualification")) ? 1 : 0) + (data.get("officeAddress") != null ? 1 : 0);
        shares.put("about", about * 100 / 3);
        shares.put("firmDetail", has(professional.get("firmName")) ? 100 : 0);
        shares.put("service", services(s, user, true).isEmpty() ? 0 : 100);
        shares.put("project", Handlers.userList(s, user, "projects").isEmpty() ? 0 : 100);
        shares.put("video", Handlers.userList(s, user, "partnerVideos").isEmpty() ? 0 : 100);
        shares.put("awardAndCertificate", Handlers.userList(s, user, "awardsCertificates").isEmpty() ? 0 : 100);
        return shares;
    }

    /**
     * basicProfile: data/views/basicProfile.json with My profile's sections' completion from the same shares: personal
     * details (name and photo), professional details (the about section), services, projects and eKYC; its status
     * notSubmitted until the partner asks for approval, then submitted (no one approves here).
     */
    @SuppressWarnings("unchecked")
    static Object basic(StubServer s, String user) {
        Map<String, Object> view = (Map<String, Object>) Handlers.view(s, "basicProfile", user), shares = shares(s, user);
        Map<String, Object> completion = new LinkedHashMap<>();
        completion.put("personalDetails", shares.get("nameAndProfile"));
        completion.put("professionalDetails", shares.get("about"));
        completion.put("servicesOffered", shares.get("service"));
        completion.put("projectDetails", shares.get("project"));
        completion.put("eKYCDetails", shares.get("ekyc"));
        ((Map<String, Object>) view.get("profile")).put("percentageCompilation", completion);
        ((Map<String, Object>) view.get("profile")).put("status", s.store.map("data", user).get("approvalRequest") != null ? "submitted" : "notSubmitted");
        return view;
    }

    /** uploadProfilePic: the uploaded photo's address ({s3UpoladUrls: [{imageURL or url, fileKey}]}) kept as the profile's photo. */
    @SuppressWarnings("unchecked")
    static Object photo(StubServer s, Map<String, Object> req, String user, String host) {
        List<Object> files = req.get("s3UpoladUrls") instanceof List ? (List<Object>) req.get("s3UpoladUrls") : List.of();
        if (files.isEmpty()) throw new StubServer.Failure(400, "E400", "No photo was uploaded");
        Map<String, Object> f = (Map<String, Object>) files.get(0);
        Object url = has(f.get("imageURL")) ? f.get("imageURL") : has(f.get("url")) ? f.get("url") : "https://" + host + "/upload/" + f.get("fileKey");
        Map<String, Object> pic = s.store.map("data", user, "profilePic");
        pic.put("url", url);
        pic.put("updatedAt", Instant.now().toString());
        s.store.save();
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("message", "Your profile photo is updated.");
        res.put("profilePicUrl", url);
        return res;
    }

    /** add-videos ({videos: {url}}) adds one; fetch-videos lists them, the latest first: {video: [{url, id, status}], s3BasePath}. */
    @SuppressWarnings("unchecked")
    static Object videos(StubServer s, Map<String, Object> req, String user) {
        List<Object> all = Handlers.userList(s, user, "partnerVideos");
        if (req.get("videos") instanceof Map) {
            Object url = ((Map<String, Object>) req.get("videos")).get("url");
            if (!has(url)) throw new StubServer.Failure(400, "E400", "No video was uploaded");
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("url", url);
            v.put("id", s.store.nextId());
            v.put("status", "Verification Pending");
            all.add(v);
            s.store.save();
        }
        List<Object> latest = new ArrayList<>(all);
        java.util.Collections.reverse(latest);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("video", latest);
        res.put("s3BasePath", "");
        return res;
    }

    /** add-awards-certificates ({data: [{id, name, receivedOn, url}]}) adds or, by id, replaces each one. */
    @SuppressWarnings("unchecked")
    static Object addAwards(StubServer s, Map<String, Object> req, String user) {
        List<Object> all = Handlers.userList(s, user, "awardsCertificates");
        for (Object o : req.get("data") instanceof List ? (List<Object>) req.get("data") : List.of()) {
            Map<String, Object> a = new LinkedHashMap<>((Map<String, Object>) o);
            if (!has(a.get("id"))) a.put("id", String.valueOf(s.store.nextId()));
            all.removeIf(old -> String.valueOf(((Map<?, ?>) old).get("id")).equals(String.valueOf(a.get("id"))));
            a.remove("empty");
            all.add(a);
        }
        s.store.save();
        return Map.of("message", "Your awards and certificates are saved.");
    }

    /** fetch-awards-certificates: {data: {approved, pending, rejected}, s3BasePath}; all are pending here. */
    static Object awards(StubServer s, String user) {
        Map<String, Object> lists = new LinkedHashMap<>();
        lists.put("approved", List.of());
        lists.put("pending", new ArrayList<>(Handlers.userList(s, user, "awardsCertificates")));
        lists.put("rejected", List.of());
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", lists);
        res.put("s3BasePath", "");
        return res;
    }

    /**
     * The catalogue of services (data/partnerServices.json) and those the partner added, each selected as last saved
     * ({servicesOffered: [{categoryName, name, isSelected}]}); only the selected ones when asked.
     */
    @SuppressWarnings("unchecked")
    static List<Object> services(StubServer s, String user, boolean selectedOnly) {
        Object saved = rec(s.store.map("data", user), "partnerServiceChoices").get("servicesOffered");
        List<Object> choices = saved instanceof List ? (List<Object>) saved : List.of();
        List<Object> res = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        List<Object> items = Handlers.catalogue(s, "partnerServices");
        items.addAll(choices);
        for (Object o : items) {
            Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) o);
            String key = item.get("name") + "#" + item.get("categoryName");
            if (seen.contains(key)) continue;
            seen.add(key);
            boolean on = false;
            for (Object c : choices) {
                Map<String, Object> m = (Map<String, Object>) c;
                if (key.equals(m.get("name") + "#" + m.get("categoryName"))) on = Boolean.TRUE.equals(m.get("isSelected")) || Boolean.TRUE.equals(m.get("IsSelected"));
            }
            item.remove("IsSelected");
            item.remove("IsAlreadyAdded");
            item.put("isSelected", on);
            if (on || !selectedOnly) res.add(item);
        }
        return res;
    }

    /**
     * projectDetails: the partner's projects (data/views/projectsItem.json), each image ({filePath} as the add
     * screens send it, under projectImages or s3uploadprojectImagesUrl) as {imageId, imageOption (its address), isVerified 0}.
     */
    @SuppressWarnings("unchecked")
    static List<Object> projects(StubServer s, String user) {
        List<Object> res = new ArrayList<>();
        for (Object o : Handlers.userList(s, user, "projects")) {
            Map<String, Object> stored = (Map<String, Object>) o;
            Map<String, Object> p = (Map<String, Object>) Handlers.itemViews(s, "projects", List.of(stored)).get(0);
            List<Object> images = new ArrayList<>();
            for (String k : List.of("projectImages", "s3uploadprojectImagesUrl")) {
                for (Object i : stored.get(k) instanceof List ? (List<Object>) stored.get(k) : List.of()) {
                    Map<String, Object> m = (Map<String, Object>) i;
                    if (Boolean.TRUE.equals(m.get("isDeleted"))) continue;
                    Map<String, Object> image = new LinkedHashMap<>();
                    image.put("imageId", m.get("imageId") != null ? m.get("imageId") : ((Number) stored.get("id")).longValue() * 100 + images.size());
                    image.put("imageOption", m.get("imageOption") != null ? m.get("imageOption") : m.get("filePath"));
                    image.put("isVerified", 0);
                    images.add(image);
                }
            }
            p.put("projectImages", images);
            res.add(p);
        }
        return res;
    }

    /**
     * viewPartnerProfile: data/views/partnerProfile.json with the about figures (projects done, their size and types),
     * services offered, projects and awards saved.
     */
    @SuppressWarnings("unchecked")
    static Object publicProfile(StubServer s, String user) {
        Map<String, Object> view = (Map<String, Object>) Handlers.view(s, "partnerProfile", user);
        Map<String, Object> result = (Map<String, Object>) ((Map<String, Object>) view.get("payload")).get("result");
        Map<String, Object> about = (Map<String, Object>) result.get("about"), professional = rec(s.store.map("data", user), "professionalDetails");
        about.put("numberOfProjects", professional.getOrDefault("projectsCompleted", Map.of()));
        about.put("sizeOfProject", professional.getOrDefault("sizeOfProjects", Map.of()));
        about.put("typeOfProjects", professional.getOrDefault("projectTypes", List.of()));
        Map<String, Map<String, Object>> byCategory = new LinkedHashMap<>();
        for (Object o : services(s, user, true)) {
            Map<String, Object> one = (Map<String, Object>) o;
            Map<String, Object> category = byCategory.computeIfAbsent(String.valueOf(one.get("categoryName")), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("categoryName", k);
                m.put("services", new ArrayList<>());
                return m;
            });
            ((List<Object>) category.get("services")).add(Map.of("service", one.get("name")));
        }
        result.put("servicesOffered", new ArrayList<>(byCategory.values()));
        List<Object> projects = projects(s, user);
        result.put("projects", projects);
        result.put("totalProject", projects.size());
        List<Object> awards = new ArrayList<>();
        for (Object o : Handlers.userList(s, user, "awardsCertificates")) {
            Map<String, Object> a = (Map<String, Object>) o, shown = new LinkedHashMap<>();
            shown.put("name", a.get("name"));
            shown.put("photo", a.get("url"));
            shown.put("receivedOnYear", a.get("receivedOn"));
            awards.add(shown);
        }
        result.put("awardsCertificates", awards);
        result.put("awardsCount", awards.size());
        return view;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> rec(Map<String, Object> data, String collection) {
        return data.get(collection) instanceof Map ? (Map<String, Object>) data.get(collection) : Map.of();
    }

    private static boolean has(Object v) {
        return v != null && !String.valueOf(v).isBlank();
    }
}
