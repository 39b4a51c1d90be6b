package com.ralrenor.stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the review service's reviews of experts and stores: each review posted ({resourcePath, reviewObject
 * {rating, review}}) is added under its resource, with the writer's name and photo from their records; the
 * reviews of a resource are listed newest first.
 */
final class Reviews {
    private Reviews() {
    }

    @SuppressWarnings("unchecked")
    static Object post(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        Object path = req.get("resourcePath");
        Map<String, Object> given = req.get("reviewObject") instanceof Map ? (Map<String, Object>) req.get("reviewObject") : Map.of();
        if (path == null || String.valueOf(path).isBlank() || given.get("rating") == null) {
            throw new StubServer.Failure(400, "E400", "Please give a rating");
        }
        Map<String, Object> data = s.store.map("data", user);
        Map<String, Object> review = new LinkedHashMap<>();
        review.put("resourcePath", path);
        review.put("rating", given.get("rating"));
        review.put("review", given.get("review"));
        review.put("userId", user);
        Object name = field(data, "personalDetails", "name");
        review.put("userName", name != null ? name : Handlers.mobile(s, Map.of(), user)); // a partner without a name goes by the number
        review.put("profilePicUrl", field(data, "profilePic", "url"));
        review.put("createdAt", Instant.now().toString());
        s.store.list("reviews", String.valueOf(path)).add(0, review);
        s.store.save();
        return Map.of("message", r.messages);
    }

    static Object list(StubServer s, Map<String, Object> req) {
        Object path = req.get("resourcePath");
        return Map.of("data", path == null ? List.of() : new ArrayList<>(s.store.list("reviews", String.valueOf(path))));
    }

    private static Object field(Map<String, Object> data, String record, String name) {
        return data.get(record) instanceof Map ? ((Map<?, ?>) data.get(record)).get(name) : null;
    }
}
