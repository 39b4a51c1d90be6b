package com.ralrenor.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the answers about the user's favourites, each one a record of the user's favourites collection:
 * added by the design service's addFavorite ({object_id, event_for}, a plan's is "plan") or by the profile
 * service's addFavourite ({favouriteType, ...}).
 */
final class Favourites {
    private Favourites() {
    }

    /** /v1/plans/getFavourite: {response: the favourite plans of data/plans.json, s3BasePathThumbnail}. */
    @SuppressWarnings("unchecked")
    static Object plans(StubServer s, String user) {
        List<Object> plans = new ArrayList<>();
        for (Object f : Handlers.userList(s, user, "favourites")) {
            Map<String, Object> fav = (Map<String, Object>) f;
            if (!"plan".equals(fav.get("event_for"))) continue;
            for (Object o : Handlers.catalogue(s, "plans")) {
                Map<String, Object> plan = (Map<String, Object>) o;
                if (!String.valueOf(fav.get("object_id")).equals(String.valueOf(plan.get("unique_id")))) continue;
                plan.put("plan_id", plan.get("unique_id"));
                plans.add(plan);
            }
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("response", plans);
        res.put("s3BasePathThumbnail", plans.isEmpty() ? null : ((Map<?, ?>) plans.get(0)).get("s3BasePath"));
        return res;
    }

    /** getFavouriteCount: {favouriteType, count} for each type of the user's favourites (a plan's is designLibrary). */
    @SuppressWarnings("unchecked")
    static Object count(StubServer s, String user) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Object f : Handlers.userList(s, user, "favourites")) {
            Map<String, Object> fav = (Map<String, Object>) f;
            Object type = fav.get("favouriteType") != null ? fav.get("favouriteType") : "plan".equals(fav.get("event_for")) ? "designLibrary" : fav.get("event_for");
            if (type != null) counts.merge(String.valueOf(type), 1, Integer::sum);
        }
        List<Object> res = new ArrayList<>();
        counts.forEach((type, n) -> res.add(new LinkedHashMap<>(Map.of("favouriteType", type, "count", n))));
        return res;
    }
}
