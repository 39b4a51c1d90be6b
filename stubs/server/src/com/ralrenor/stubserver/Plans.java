package com.ralrenor.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the design library's details of a catalogue plan (designLibrary/designDetails): the plan of
 * data/plans.json at the resource path asked for (the app hands on a plan's unique id as its resource path), in the
 * form VRDesignLibraryDetailResult reads: its figures, its 2D and 3D images and PDF with the plan's base path, and
 * whether the user keeps it as a favourite.
 */
final class Plans {
    private Plans() {
    }

    @SuppressWarnings("unchecked")
    static Object details(StubServer s, Map<String, Object> req, String user) {
        Object path = req.get("resourcePath");
        for (Object o : Handlers.catalogue(s, "plans")) {
            Map<String, Object> plan = (Map<String, Object>) o;
            if (!String.valueOf(path).equals(plan.get("unique_id")) && !String.valueOf(path).equals(plan.get("resourcePath"))) continue;
            String base = String.valueOf(plan.get("s3BasePath"));
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("id", plan.get("unique_id"));
            for (String k : List.of("planName", "estimatedCost", "numberOfFloors", "floors", "suitablePlotAreaRounded",
                    "suitablePlotAreaUnit", "numberOfBedrooms", "facingEntry", "kitchen", "bathroom", "style", "guideLines")) {
                res.put(k, plan.get(k));
            }
            res.put("totalArea", figure(plan.get("suitablePlotArea"))); // the plot's size
            res.put("buildUpArea", figure(plan.get("area")));
            res.put("s3BasePath", base);
            res.put("planPDFLink", base + plan.get("planPDFLink"));
            res.put("twoDimensionalImages", images(base, plan.get("renderImages2d")));
            res.put("threeDimensionalImages", images(base, plan.get("threeDimensionalImages")));
            res.put("isFavourite", Handlers.userList(s, user, "favourites").stream().anyMatch(f -> "plan".equals(((Map<String, Object>) f).get("event_for"))
                    && String.valueOf(plan.get("unique_id")).equals(String.valueOf(((Map<String, Object>) f).get("object_id")))));
            return res;
        }
        throw new StubServer.Failure(404, "E404", "No such design");
    }

    /** The file names of a plan's images (by floor or side) with the base path before each. */
    private static List<Object> images(String base, Object names) {
        List<Object> res = new ArrayList<>();
        if (names instanceof Map) for (Object name : ((Map<?, ?>) names).values()) res.add(base + name);
        return res;
    }

    /** An area as the app shows it: a whole number without its decimal point. */
    private static String figure(Object v) {
        return v instanceof Number && ((Number) v).doubleValue() % 1 == 0 ? String.valueOf(((Number) v).longValue()) : String.valueOf(v);
    }
}
