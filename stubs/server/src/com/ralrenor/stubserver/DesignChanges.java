package com.ralrenor.stubserver;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the design library's requests for change of a design service request: each change asked for
 * (serviceRequestId, reason, stage) is added with its issue id, status and date; a service request allows
 * three changes, and its attempts left are those less the changes asked for. No designer works here, so a
 * change stays "Request in process" and its detail shows the plan it was asked for, with no modified plan yet.
 */
final class DesignChanges {
    static final int ALLOWED = 3;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private DesignChanges() {
    }

    static Object add(StubServer s, Map<String, Object> req, String user) {
        if (req.get("serviceRequestId") == null) throw new StubServer.Failure(400, "E400", "No service request");
        List<Object> mine = of(s, req, user);
        if (mine.size() >= ALLOWED) throw new StubServer.Failure(400, "E400", "All attempts exhausted");
        Map<String, Object> change = new LinkedHashMap<>();
        String id = String.valueOf(s.store.nextId());
        change.put("issueId", id);
        change.put("requestChangeId", id);
        change.put("serviceRequestId", req.get("serviceRequestId"));
        change.put("reason", req.get("reason"));
        change.put("stage", req.get("stage"));
        change.put("stageStatus", req.get("status"));
        change.put("requestStatus", "Request in process");
        change.put("requestDate", DATE.format(Instant.now()));
        Handlers.userList(s, user, "designChanges").add(change);
        s.store.save();
        return "Your request for change #" + id + " has been raised";
    }

    /** The changes of the service request asked for, and the attempts left. */
    static Object list(StubServer s, Map<String, Object> req, String user) {
        List<Object> mine = of(s, req, user);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("attemptLeft", Math.max(0, ALLOWED - mine.size()));
        res.put("requests", mine);
        return res;
    }

    /** plansIssueDetail: the change named by issueId, as the plan it was asked for. */
    @SuppressWarnings("unchecked")
    static Object detail(StubServer s, Map<String, Object> req, String user) {
        for (Object o : Handlers.userList(s, user, "designChanges")) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (!String.valueOf(c.get("issueId")).equals(String.valueOf(req.get("issueId")))) continue;
            Map<String, Object> plan = new LinkedHashMap<>();
            plan.put("title", "3D".equals(c.get("stage")) ? "3D plan" : "Layout plan");
            plan.put("planDescription", c.get("reason"));
            plan.put("date", c.get("requestDate"));
            plan.put("planImageUrl", new ArrayList<>());
            return Map.of("planDetails", Map.of("originalDetails", plan));
        }
        throw new StubServer.Failure(404, "E404", "No such change request");
    }

    @SuppressWarnings("unchecked")
    private static List<Object> of(StubServer s, Map<String, Object> req, String user) {
        List<Object> res = new ArrayList<>();
        for (Object o : Handlers.userList(s, user, "designChanges")) {
            if (String.valueOf(((Map<String, Object>) o).get("serviceRequestId")).equals(String.valueOf(req.get("serviceRequestId")))) res.add(o);
        }
        return res;
    }
}
