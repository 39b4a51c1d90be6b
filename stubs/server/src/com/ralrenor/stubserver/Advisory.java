package com.ralrenor.stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the advisory service's answers about the partner's bookings (each one added by postUserServices:
 * requestDescription, plotLocation, packages of {constructionStage, timeSlot, date, service}). No advisor is
 * assigned here: a booked stage is "New" until its date has passed, then "Completed" (no report is hosted).
 * A booking is past when all its stages are completed, else upcoming.
 */
final class Advisory {
    private Advisory() {
    }

    /** {data: {upcomingServices, pastServices (those the query's "schedule" values name), latestServise (the last booking)}}. */
    @SuppressWarnings("unchecked")
    static Object services(StubServer s, Map<String, Object> req, String user) {
        List<Object> wanted = new ArrayList<>();
        if (req.get("query") instanceof List) {
            for (Object q : (List<Object>) req.get("query")) {
                if (q instanceof Map && "schedule".equals(((Map<?, ?>) q).get("type")) && ((Map<?, ?>) q).get("value") instanceof List) {
                    wanted.addAll((List<Object>) ((Map<?, ?>) q).get("value"));
                }
            }
        }
        List<Object> upcoming = new ArrayList<>(), past = new ArrayList<>(), latest = new ArrayList<>();
        for (Object o : Handlers.userList(s, user, "userServices")) {
            Map<String, Object> booking = (Map<String, Object>) o;
            List<Object> stages = new ArrayList<>();
            boolean done = true;
            for (Map<String, Object> p : packages(booking)) {
                Map<String, Object> stage = new LinkedHashMap<>();
                stage.put("serviceName", p.get("service"));
                stage.put("constructionStage", p.get("constructionStage"));
                stage.put("timeSlot", p.get("timeSlot"));
                stage.put("serviceDate", date(p));
                stage.put("requestStatus", status(p));
                done &= "Completed".equals(status(p));
                stages.add(stage);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("requestId", String.valueOf(booking.get("id")));
            item.put("requestDescription", booking.get("requestDescription"));
            item.put("servicesRequested", stages);
            item.put("userAttachmentUrls", List.of());
            (done ? past : upcoming).add(item);
            latest = List.of(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (wanted.contains("upcomingServices")) data.put("upcomingServices", Handlers.page(upcoming, req));
        if (wanted.contains("pastServices")) data.put("pastServices", Handlers.page(past, req));
        data.put("latestServise", latest);
        return Map.of("data", data);
    }

    /** The booking whose id the path ends with: its plot location and stages. */
    @SuppressWarnings("unchecked")
    static Object booking(StubServer s, Map<String, Object> req, String user) {
        for (Object o : Handlers.userList(s, user, "userServices")) {
            Map<String, Object> booking = (Map<String, Object>) o;
            if (!String.valueOf(booking.get("id")).equals(String.valueOf(req.get("id")))) continue;
            List<Object> stages = new ArrayList<>();
            for (Map<String, Object> p : packages(booking)) {
                Map<String, Object> stage = new LinkedHashMap<>();
                stage.put("subRequestId", stages.size() + 1);
                stage.put("constructionStage", p.get("constructionStage"));
                stage.put("status", status(p));
                stage.put("timeSlot", p.get("timeSlot"));
                stage.put("serviceScheduledDate", date(p) == null ? null : date(p) + "T00:00:00.000Z");
                if ("Completed".equals(status(p))) stage.put("serviceCompletedDate", date(p) + "T00:00:00.000Z");
                stage.put("userAttachmentUrls", List.of());
                stages.add(stage);
            }
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("serviceRequestId", booking.get("id"));
            res.put("plotLocation", booking.get("plotLocation"));
            res.put("servicesRequested", stages);
            return res;
        }
        throw new StubServer.Failure(404, "E404", "no such service request");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> packages(Map<String, Object> booking) {
        return booking.get("packages") instanceof List ? (List<Map<String, Object>>) booking.get("packages") : List.of();
    }

    /** The stage's booked date (yyyy-MM-dd), or null when it has none yet. */
    private static String date(Map<String, Object> p) {
        Object d = p.get("date");
        return d == null || String.valueOf(d).isBlank() ? null : String.valueOf(d);
    }

    private static String status(Map<String, Object> p) {
        return date(p) != null && LocalDate.parse(date(p)).isBefore(LocalDate.now()) ? "Completed" : "New";
    }
}
