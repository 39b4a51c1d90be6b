package com.ralrenor.stubserver;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the notification service: the user's notifications, each kept when something the user did calls for
 * one (a service request raised, a referral made, a support issue received), listed newest first as recent (after
 * the last one the inbox has seen) and earlier, filtered by status and paged; marked read (or seen) by updateNotification.
 * Each names its module, the kind of screen the inbox opens for it: a service request's by its type, as the app routes
 * request types (design: visualization, construction advisory: advisoryService, finance: financialService, detailed
 * estimate: detailEstimate), with the request's id; else serviceRequest, referral or support.
 */
final class Notices {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private Notices() {
    }

    /** After a route has run: the notification that its work calls for, if any. */
    @SuppressWarnings("unchecked")
    static void after(StubServer s, StubServer.Route r, String user, Object result) {
        if (!(result instanceof Map) || "guest".equals(user)) return;
        Map<String, Object> m = (Map<String, Object>) result;
        if (("add".equals(r.kind) || "create-request".equals(r.kind)) && "serviceRequests".equals(r.collection) && m.get("id") != null) {
            String name = m.get("title") == null ? "your service" : String.valueOf(m.get("title"));
            add(s, user, "Service request raised", "Your request #" + m.get("id") + " for " + name + " has been raised.", module(m.get("serviceTypeId")), Map.of("serviceRequestId", m.get("id")));
        } else if ("refer".equals(r.kind) && m.get("serviceReferred") instanceof List && !((List<?>) m.get("serviceReferred")).isEmpty()) {
            add(s, user, "Referral made", "You referred " + ((List<?>) m.get("serviceReferred")).size() + " service(s) to your customer.", "referral", Map.of());
        } else if ("add".equals(r.kind) && "referrals".equals(r.collection)) {
            add(s, user, "Referral made", "Your referral of " + m.getOrDefault("name", m.getOrDefault("mobileNumber", "a friend")) + " has been sent.", "referral", Map.of());
        } else if (r.path.endsWith("/postFeedback") && m.get("issueId") != null) {
            add(s, user, "Issue #" + m.get("issueId") + " received", "Our support team has received your issue and will get back to you.", "support", Map.of());
        }
    }

    /** The module of a service request of this type (the first, for a list), by the app's request type ids. */
    private static String module(Object type) {
        int t = (int) Handlers.number(type instanceof List && !((List<?>) type).isEmpty() ? ((List<?>) type).get(0) : type);
        if (t == 3 || t == 18 || t == 19) return "visualization";
        if (t >= 4 && t <= 11) return "advisoryService";
        return t == 16 ? "financialService" : t == 17 ? "detailEstimate" : "serviceRequest";
    }

    static void add(StubServer s, String user, String title, String text, String module, Map<String, Object> object) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("notificationId", s.store.nextId());
        n.put("title", title);
        n.put("notificationText", text);
        n.put("date", DATE.format(Instant.now()));
        n.put("status", "unread");
        n.put("notificationModule", module);
        n.put("notificationObject", object);
        Handlers.userList(s, user, "notifications").add(n);
        s.store.save();
    }

    /** {recent: {notification}, earlier: {notification}}: the request's statuses, newest first, paged by limit/offset. */
    @SuppressWarnings("unchecked")
    static Object list(StubServer s, Map<String, Object> req, String user) {
        List<Object> all = new ArrayList<>(Handlers.userList(s, user, "notifications"));
        java.util.Collections.reverse(all);
        List<Object> statuses = req.get("status") instanceof List ? (List<Object>) req.get("status") : List.of();
        all.removeIf(o -> !statuses.isEmpty() && !statuses.contains(((Map<?, ?>) o).get("status")));
        String seen = String.valueOf(s.store.map("data", user).get("notificationsSeen"));
        List<Object> recent = new ArrayList<>(), earlier = new ArrayList<>();
        for (Object o : Handlers.page(all, req)) (shown(((Map<?, ?>) o).get("date")).compareTo(seen) > 0 || "null".equals(seen) ? recent : earlier).add(o);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("recent", Map.of("notification", recent));
        res.put("earlier", Map.of("notification", earlier));
        return res;
    }

    /** notificationList: each one's new status; timeStamp ("yyyy-MM-dd HH:mm:ss"): the inbox has seen those up to then. */
    @SuppressWarnings("unchecked")
    static Object update(StubServer s, Map<String, Object> req, String user) {
        int changed = 0;
        if (req.get("notificationList") instanceof List) {
            for (Object o : (List<Object>) req.get("notificationList")) {
                for (Object n : Handlers.userList(s, user, "notifications")) {
                    if (String.valueOf(((Map<?, ?>) o).get("id")).equals(String.valueOf(((Map<?, ?>) n).get("notificationId")))) {
                        ((Map<String, Object>) n).put("status", ((Map<?, ?>) o).get("status"));
                        changed++;
                    }
                }
            }
        } else if (req.get("timeStamp") != null) {
            s.store.map("data", user).put("notificationsSeen", String.valueOf(req.get("timeStamp")));
        }
        s.store.save();
        return Map.of("message", changed + " notification(s) updated");
    }

    /** A notification's date as the app posts it back ("yyyy-MM-dd HH:mm:ss"). */
    private static String shown(Object date) {
        return String.valueOf(date).replace('T', ' ').replaceFirst("\\..*", "");
    }
}
