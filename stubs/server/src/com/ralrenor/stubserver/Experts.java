package com.ralrenor.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the partner profile service's public profiles (/v1/viewPartnerProfile): the profile of the user asked
 * for (userId), not the caller's. A stored user's profile is data/views/partnerProfile.json filled from that user's
 * records; an expert of the search catalogue (data/search.json, type "expert") is answered from the catalogue entry.
 * No userId, or the caller's own, answers the caller's profile.
 */
final class Experts {
    private Experts() {
    }

    @SuppressWarnings("unchecked")
    static Object profile(StubServer s, Map<String, Object> req, String user) {
        Object asked = req.get("userId");
        if (asked == null || String.valueOf(asked).isBlank() || String.valueOf(asked).equals(user)) return Profile.publicProfile(s, user);
        if (Handlers.userById(s, String.valueOf(asked)) != null) return Profile.publicProfile(s, String.valueOf(asked));
        for (Object o : Handlers.catalogue(s, "search")) {
            Map<String, Object> e = (Map<String, Object>) o;
            if (!"expert".equals(e.get("type")) || !String.valueOf(asked).equals(String.valueOf(e.get("userId")))) continue;
            List<Object> category = e.get("category") instanceof List ? (List<Object>) e.get("category") : List.of();
            Map<String, Object> about = new LinkedHashMap<>();
            about.put("experience", Map.of("min", String.valueOf(e.get("experience")), "max", String.valueOf(e.get("experience"))));
            about.put("numberOfProjects", Map.of("min", String.valueOf(e.get("projects")), "max", String.valueOf(e.get("projects"))));
            about.put("sizeOfProject", Map.of());
            about.put("typeOfProjects", e.get("expertise") == null ? List.of() : e.get("expertise"));
            about.put("languagesKnown", new ArrayList<>());
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("name", e.get("name"));
            result.put("persona", category.isEmpty() ? "" : category.get(category.size() - 1));
            result.put("profilePhoto", e.get("avatar"));
            result.put("baseImageUrl", "");
            result.put("mobile", e.get("mobileNumber"));
            result.put("about", about);
            result.put("awardsCertificates", List.of());
            result.put("awardsCount", 0);
            result.put("projects", List.of());
            result.put("servicesOffered", List.of());
            result.put("totalProject", e.get("projects"));
            return Map.of("payload", Map.of("result", result));
        }
        throw new StubServer.Failure(404, "E404", "No such partner");
    }
}
