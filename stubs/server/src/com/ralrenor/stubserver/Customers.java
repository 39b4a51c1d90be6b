package com.ralrenor.stubserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the answers about the partner's service requests (those create-service-request and the advisory
 * bookings added): the filters of their statuses and services, the customers they were raised for, and a
 * request's timeline. A request's status is the one stored with it, else "Pending" (no one works on it here); a
 * stage is done once its date has passed.
 */
final class Customers {
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private Customers() {
    }

    /**
     * get-sr-end-user-status: {services: [{id, name, isSelected}], status: [{requestStatus, translatedName}]}, each
     * one once, from the partner's requests (those for the customer named by customerId or userId, when one is).
     */
    @SuppressWarnings("unchecked")
    static Object statuses(StubServer s, Map<String, Object> req, String user) {
        Object customer = req.get("customerId") != null ? req.get("customerId") : req.get("userId");
        List<Object> services = new ArrayList<>(), status = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Object o : Handlers.userList(s, user, "serviceRequests")) {
            Map<String, Object> r = (Map<String, Object>) o;
            if (customer != null && !String.valueOf(customer).equals(String.valueOf(r.get("requestedFor")))
                    && !String.valueOf(customer).equals(String.valueOf(r.get("userId")))) continue;
            Object type = r.get("serviceTypeId");
            if (type != null && !seen.contains("type:" + type)) {
                seen.add("type:" + type);
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("id", ((Number) Double.valueOf(String.valueOf(type))).intValue());
                one.put("name", r.get("title") != null ? r.get("title") : String.valueOf(type));
                one.put("isSelected", false);
                services.add(one);
            }
            String st = String.valueOf(r.get("serviceStatus") != null ? r.get("serviceStatus") : r.getOrDefault("status", "Pending"));
            if (!seen.contains("status:" + st)) {
                seen.add("status:" + st);
                status.add(Map.of("requestStatus", st, "translatedName", st));
            }
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("services", services);
        res.put("status", status);
        return res;
    }

    /**
     * list-partner-customer: the partner's customers (those create-user added) that have requests matching the
     * request's isReferred and serviceStatus, each as the row of its latest request with the customer's name,
     * mobile, the number of those requests (srCount) and the requests themselves (services); a page of them in the
     * form customer-services answers.
     */
    @SuppressWarnings("unchecked")
    static Object partnerCustomers(StubServer s, Map<String, Object> req, String user) {
        Map<String, Object> filter = new LinkedHashMap<>(req);
        filter.keySet().removeAll(List.of("page", "limit", "pagination", "userId"));
        Map<String, Object> res = (Map<String, Object>) Requests.list(s, filter, user);
        List<Object> customers = new ArrayList<>();
        for (Object o : Handlers.userList(s, user, "customers")) {
            Map<String, Object> c = (Map<String, Object>) o;
            List<Object> services = new ArrayList<>();
            for (Object r : (List<Object>) res.get("result")) {
                if (String.valueOf(c.get("userId")).equals(String.valueOf(((Map<String, Object>) r).get("userId")))) services.add(r);
            }
            if (services.isEmpty()) continue;
            Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) services.get(services.size() - 1));
            row.put("name", c.get("name"));
            row.put("mobile", Long.valueOf(String.valueOf(c.get("mobile"))));
            row.put("srCount", services.size());
            row.put("services", services);
            customers.add(row);
        }
        res.put("result", Handlers.page(customers, req));
        return res;
    }

    /**
     * A request's timeline (serviceRequestId): raised ("New", done), then its stages (an advisory booking's
     * construction stages, or the scheduled call), each done once its date has passed, then "Completed" once all are.
     */
    @SuppressWarnings("unchecked")
    static Object timeline(StubServer s, Map<String, Object> req, String user) {
        String id = String.valueOf(req.get("serviceRequestId"));
        List<Object> all = new ArrayList<>(Handlers.userList(s, user, "serviceRequests"));
        all.addAll(Handlers.userList(s, user, "userServices"));
        for (Object o : all) {
            Map<String, Object> r = (Map<String, Object>) o;
            if (!id.equals(String.valueOf(r.get("id"))) && !id.equals(String.valueOf(r.get("serviceRequestId")))) continue;
            List<Object> timeline = new ArrayList<>();
            timeline.add(stage("New", String.valueOf(r.get("createdAt")).substring(0, 10), true));
            List<Object> stages = new ArrayList<>();
            if (r.get("packages") instanceof List) {
                for (Object p : (List<Object>) r.get("packages")) {
                    Map<String, Object> m = (Map<String, Object>) p;
                    stages.add(stage(String.valueOf(m.get("constructionStage")), m.get("date") == null ? null : String.valueOf(m.get("date")), false));
                }
            } else if (r.get("dateForScheduledCall") != null) {
                stages.add(stage("callScheduled", String.valueOf(r.get("dateForScheduledCall")), false));
            }
            boolean done = true;
            String last = null;
            for (Object st : stages) {
                done &= (Boolean) ((Map<String, Object>) st).get("isCompleted");
                last = (String) ((Map<String, Object>) st).get("date");
            }
            timeline.addAll(stages);
            Map<String, Object> end = stage("Completed", done ? last : null, false);
            end.put("isCompleted", done && !stages.isEmpty());
            timeline.add(end);
            for (Object st : timeline) ((Map<String, Object>) st).remove("date");
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("timeline", timeline);
            res.put("isDelayed", false);
            return res;
        }
        throw new StubServer.Failure(404, "E404", "No such service request");
    }

    /** A timeline entry; one with a date (yyyy-MM-dd) is done when asked or once the date has passed. */
    private static Map<String, Object> stage(String name, String date, boolean done) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("activityName", name);
        LocalDate day = null;
        try {
            day = date == null ? null : LocalDate.parse(date.substring(0, Math.min(10, date.length())));
        } catch (RuntimeException ignored) {
        }
        m.put("loggedAt", day == null ? date : SHOWN.format(day));
        m.put("isCompleted", done || day != null && day.isBefore(LocalDate.now()));
        m.put("date", date);
        return m;
    }
}
