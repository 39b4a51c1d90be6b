package com.ralrenor.stubserver;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the account and support answers that depend on what the user stored before: the app language
 * (none is stored for a caller without a token), the account's active status (toggleUserStatus flips it; a
 * deactivated number gets no login OTP), the calling and notification language preferences (kept as the ids of
 * data/allLanguages.json, answered by name), the user's answer to a support issue (its status), and the content
 * pages (policies, terms) that the app's web views open, from data/pages/.
 */
final class Account {
    private Account() {
    }

    /** The language the user stored through updateLanguage, in the view's form; 404 when none is stored. */
    @SuppressWarnings("unchecked")
    static Object language(StubServer s, StubServer.Route r, String user) {
        Map<String, Object> v = (Map<String, Object>) Handlers.view(s, r.collection, user);
        if (v.get("language") == null) throw new StubServer.Failure(404, "E404", "No language is stored");
        return v;
    }

    /** Flips the user's status; the route's messages name the outcome: deactivated|activated. */
    static Object toggle(StubServer s, StubServer.Route r, String user) {
        Map<String, Object> u = Handlers.userById(s, user);
        if (u == null) throw new StubServer.Failure(401, "E452", "Please log in first");
        boolean active = Boolean.FALSE.equals(u.get("active"));
        u.put("active", active);
        s.store.save();
        return Map.of("message", r.messages.split("\\|")[active ? 1 : 0]);
    }

    /** A login OTP is refused to a deactivated number. */
    static void checkActive(StubServer s, String mobile) {
        Object u = s.store.map("users").get(mobile);
        if (u instanceof Map && Boolean.FALSE.equals(((Map<?, ?>) u).get("active"))) {
            throw new StubServer.Failure(403, "E403", "This account has been deactivated");
        }
    }

    /** Saves the calling and notification language ids; answers a line for each, naming the language. */
    static Object savePreference(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        String calling = languageName(s, req.get("callingLanguage")), notification = languageName(s, req.get("notificationLanguage"));
        if (calling == null || notification == null) throw new StubServer.Failure(400, "E422", "Please select a language");
        Map<String, Object> rec = s.store.map("data", user, r.collection);
        rec.put("callingLanguage", req.get("callingLanguage"));
        rec.put("notificationLanguage", req.get("notificationLanguage"));
        s.store.save();
        return new ArrayList<>(List.of("Calling language: " + calling, "Notification language: " + notification));
    }

    /** The saved preference by language name ({callLanguage, notificationLanguage}); empty names when none is saved. */
    static Object preference(StubServer s, StubServer.Route r, String user) {
        Map<String, Object> rec = s.store.map("data", user, r.collection);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("callLanguage", String.valueOf(languageName(s, rec.get("callingLanguage"))).replace("null", ""));
        res.put("notificationLanguage", String.valueOf(languageName(s, rec.get("notificationLanguage"))).replace("null", ""));
        return res;
    }

    private static String languageName(StubServer s, Object id) {
        for (Object o : Handlers.catalogue(s, "allLanguages")) {
            Map<?, ?> l = (Map<?, ?>) o;
            if (id != null && String.valueOf(l.get("id")).equals(String.valueOf(id).replaceFirst("\\.0$", ""))) return String.valueOf(l.get("languageName"));
        }
        return null;
    }

    /** The user's answer to a support issue (yes: resolved, no: open again) becomes the status of that issue. */
    @SuppressWarnings("unchecked")
    static Object answerIssue(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        for (Object o : Handlers.userList(s, user, r.collection)) {
            Map<String, Object> issue = (Map<String, Object>) o;
            if (!String.valueOf(issue.get("issueId")).equals(String.valueOf(req.get("issueId")))) continue;
            issue.put("status", "yes".equalsIgnoreCase(String.valueOf(req.get("answer"))) ? "Resolved" : "Reopened");
            issue.put("updatedAt", java.time.Instant.now().toString());
            s.store.save();
            return Map.of("message", "Issue #" + issue.get("issueId") + " is " + issue.get("status"));
        }
        throw new StubServer.Failure(404, "E404", "No such issue");
    }

    /** A content page of data/pages by its file name (whatever the language folder), or null. */
    static byte[] page(StubServer s, String path) throws java.io.IOException {
        Path f = s.data.resolve("pages").resolve(path.substring(path.lastIndexOf('/') + 1));
        return Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
    }
}
