package com.ralrenor.stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the event service over the events of data/events.json: lists of the cities asked for, upcoming or
 * past by the event's date; each user's interest (eventClicks, postInterestedStatus) and registration (registerEvent)
 * kept per event, and every event answered with the counts of those stored and whether the caller is among them.
 */
final class Events {
    private Events() {
    }

    /** eventsList: the events of the request's cities (all, when it names none), upcoming soonest first or past latest first. */
    @SuppressWarnings("unchecked")
    static Object list(StubServer s, Map<String, Object> req, String user) {
        List<String> cities = new ArrayList<>();
        if (req.get("city") instanceof List) for (Object c : (List<Object>) req.get("city")) cities.add(String.valueOf(c).toLowerCase());
        boolean past = "Past".equalsIgnoreCase(String.valueOf(req.get("listing_type")));
        List<Object> res = new ArrayList<>();
        for (Object o : Handlers.catalogue(s, "events")) {
            Map<String, Object> e = (Map<String, Object>) o;
            if (!cities.isEmpty() && !cities.contains(String.valueOf(e.get("event_city")).toLowerCase())) continue;
            if (Instant.parse(String.valueOf(e.get("event_date_time"))).isBefore(Instant.now()) == past) res.add(shaped(s, e, user));
        }
        Comparator<Object> byDate = Comparator.comparing(o -> String.valueOf(((Map<?, ?>) o).get("event_date_time")));
        res.sort(past ? byDate.reversed() : byDate);
        Handlers.lastTotal.set(res.size());
        return Handlers.page(res, req);
    }

    /** The event searches of the dashboard, each event with its stored counts. */
    @SuppressWarnings("unchecked")
    static Object search(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        Object found = Handlers.search(s, r, req, user);
        if (!(found instanceof List)) return found;
        List<Object> res = new ArrayList<>();
        for (Object o : (List<Object>) found) res.add(shaped(s, (Map<String, Object>) o, user));
        return res;
    }

    /** eventDetails, eventDetail/: the event named by event_id, eventId or the path. */
    static Object detail(StubServer s, Map<String, Object> req, String user) {
        return shaped(s, event(s, req), user);
    }

    /** The user's interest in the event: user_interest (eventClicks) or status (postInterestedStatus), true or false. */
    static Object interest(StubServer s, Map<String, Object> req, String user) {
        String id = String.valueOf(event(s, req).get("event_id"));
        Object want = req.containsKey("user_interest") ? req.get("user_interest") : req.get("status");
        List<Object> users = s.store.list("eventInterest", id);
        users.remove(user);
        if (Boolean.parseBoolean(String.valueOf(want))) users.add(user);
        s.store.save();
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("message", users.contains(user) ? "Marked as interested" : "Interest removed");
        res.put("interested", users.size());
        return res;
    }

    /** A registration for the event; refused when its seats are taken. */
    static Object register(StubServer s, Map<String, Object> req, String user) {
        Map<String, Object> e = event(s, req);
        List<Object> users = s.store.list("eventRegistrations", String.valueOf(e.get("event_id")));
        if (!users.contains(user)) {
            if (e.get("event_total_members") instanceof Number && users.size() >= ((Number) e.get("event_total_members")).intValue()) {
                throw new StubServer.Failure(400, "E400", "No seats left");
            }
            users.add(user);
            s.store.save();
        }
        return Map.of("message", "You are registered for " + e.get("event_title"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> event(StubServer s, Map<String, Object> req) {
        for (String k : List.of("event_id", "eventId", "id")) {
            if (req.get(k) == null) continue;
            for (Object o : Handlers.catalogue(s, "events")) {
                Map<String, Object> e = (Map<String, Object>) o;
                if (String.valueOf(req.get(k)).equals(String.valueOf(e.get("event_id"))) || String.valueOf(req.get(k)).equals(String.valueOf(e.get("eventId")))) return e;
            }
        }
        throw new StubServer.Failure(404, "E404", "No such event");
    }

    /** The event with the stored interest and registrations, under the names of both the event service and the search. */
    private static Map<String, Object> shaped(StubServer s, Map<String, Object> e, String user) {
        Map<String, Object> res = new LinkedHashMap<>(e);
        List<Object> interested = s.store.list("eventInterest", String.valueOf(e.get("event_id")));
        List<Object> registered = s.store.list("eventRegistrations", String.valueOf(e.get("event_id")));
        res.put("interested", interested.size());
        res.put("interestCount", String.valueOf(interested.size()));
        res.put("is_interested", String.valueOf(interested.contains(user)));
        res.put("isInterested", interested.contains(user));
        res.put("isInterestedStatus", interested.contains(user));
        res.put("event_registered_members", registered.size());
        res.put("is_registered", String.valueOf(registered.contains(user)));
        return res;
    }
}
