package com.ralrenor.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the answers about the user's favourites, each one a record of the user's favourites collection:
 * added by the design service's addFavorite ({object_id, event_for}, a plan's is "plan", a design element's
 * "style") or by the profile service's addFavourite ({favouriteType, favouriteResourcePath}), and taken away by
 * removeFavourite/removeFavorite.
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

    /** Whether the user keeps a favourite of the content item at this resource path. */
    @SuppressWarnings("unchecked")
    static boolean kept(StubServer s, String user, Object path) {
        return path != null && Handlers.userList(s, user, "favourites").stream()
                .anyMatch(f -> path.equals(((Map<String, Object>) f).get("favouriteResourcePath")));
    }

    /**
     * /userProfileService/getFavourite: the content items of data/search.json that the user keeps as favourites of
     * the type(s) asked (favouriteType, comma-separated), paged, in the form UBSStores, ExpertType and MaterialDealers
     * read; each item's type is its favourite's type (an expert's trade).
     */
    @SuppressWarnings("unchecked")
    static Object items(StubServer s, Map<String, Object> req, String user) {
        List<String> types = List.of(String.valueOf(req.get("favouriteType")).split(","));
        List<Object> res = new ArrayList<>();
        for (Object f : Handlers.userList(s, user, "favourites")) {
            Map<String, Object> fav = (Map<String, Object>) f;
            if (!types.contains(String.valueOf(fav.get("favouriteType")))) continue;
            for (Object o : Handlers.catalogue(s, "search")) {
                Map<String, Object> c = (Map<String, Object>) o;
                if (!String.valueOf(c.get("resourcePath")).equals(fav.get("favouriteResourcePath"))) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", fav.get("favouriteType"));
                item.put("resourcePath", c.get("resourcePath"));
                item.put("title", c.containsKey("title") ? c.get("title") : c.get("name"));
                item.put("subtitle", c.get("subTitle"));
                item.put("description", c.get("description"));
                item.put("previewImage", first(c, "videoThumbnail", "imageUrl", "avatar"));
                item.put("likeCount", c.get("likeCount"));
                item.put("viewCount", c.get("viewCount"));
                item.put("tags", first(c, "expertise", "products", "videoTags", "articleSortingTags"));
                item.put("rating", c.get("rating"));
                item.put("mobNumber", c.get("mobileNumber"));
                item.put("userId", c.get("userId"));
                item.put("materialProviderType", c.get("materialProviderType"));
                if (c.get("openingTime") instanceof List) item.put("businessStartTime", ((List<Object>) c.get("openingTime")).get(0));
                if (c.get("closingTime") instanceof List) item.put("businessEndTime", ((List<Object>) c.get("closingTime")).get(0));
                if (c.get("location") != null) {
                    String[] at = String.valueOf(c.get("location")).split(",");
                    item.put("latitude", Double.parseDouble(at[0]));
                    item.put("longitude", Double.parseDouble(at[1]));
                }
                res.add(item);
            }
        }
        return Handlers.page(res, req);
    }

    private static Object first(Map<String, Object> item, String... keys) {
        for (String k : keys) if (item.get(k) != null) return item.get(k);
        return null;
    }

    /** The design elements of data/styleElements.json that the user keeps as favourites ("style", by unique_id). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> styleElements(StubServer s, String user) {
        List<Map<String, Object>> res = new ArrayList<>();
        for (Object f : Handlers.userList(s, user, "favourites")) {
            Map<String, Object> fav = (Map<String, Object>) f;
            if (!"style".equals(fav.get("event_for"))) continue;
            for (Object o : Handlers.catalogue(s, "styleElements")) {
                if (String.valueOf(fav.get("object_id")).equals(((Map<String, Object>) o).get("unique_id"))) res.add((Map<String, Object>) o);
            }
        }
        return res;
    }

    /**
     * /v1/styles/getFavourite: the user's favourite design elements of the element types asked (favouriteType,
     * comma-separated; none: all), grouped by type, {element_type, count, data: the elements}, a page of groups.
     */
    static Object styles(StubServer s, Map<String, Object> req, String user) {
        List<String> types = req.get("favouriteType") == null ? null : List.of(String.valueOf(req.get("favouriteType")).split(","));
        Map<String, List<Object>> byType = new LinkedHashMap<>();
        for (Map<String, Object> e : styleElements(s, user)) {
            if (types != null && !types.contains(String.valueOf(e.get("type")))) continue;
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("unique_id", e.get("unique_id"));
            one.put("style_id", e.get("unique_id"));
            one.put("element_type", e.get("type"));
            one.put("image_files", e.get("imagePath"));
            byType.computeIfAbsent(String.valueOf(e.get("type")), k -> new ArrayList<>()).add(one);
        }
        List<Object> groups = new ArrayList<>();
        byType.forEach((type, data) -> groups.add(new LinkedHashMap<>(Map.of("element_type", type, "count", String.valueOf(data.size()), "data", data))));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("response", Handlers.page(groups, req));
        res.put("s3BasePath", "");
        res.put("s3BasePathThumbnail", "");
        return res;
    }

    /** /v1/styles/getPopularContent: the catalogue's design elements of the category asked, paged, with the user's favourites marked. */
    @SuppressWarnings("unchecked")
    static Object popularStyles(StubServer s, Map<String, Object> req, String user) {
        Object asked = req.get("filters") instanceof Map ? ((Map<String, Object>) req.get("filters")).get("category") : null;
        List<Map<String, Object>> kept = styleElements(s, user);
        List<Object> data = new ArrayList<>();
        for (Object o : Handlers.catalogue(s, "styleElements")) {
            Map<String, Object> e = (Map<String, Object>) o;
            if (asked != null && !String.valueOf(asked).equalsIgnoreCase(String.valueOf(e.get("type")))) continue;
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("unique_id", e.get("unique_id"));
            one.put("imageUrl", e.get("imagePath"));
            one.put("likeCount", e.get("likeCount"));
            one.put("isFavourite", kept.contains(e));
            data.add(one);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", Handlers.page(data, req));
        res.put("s3BasePath", "");
        res.put("count", data.size());
        return res;
    }

    /** /v1/styles/designElementDetails: the catalogue's design element of the unique_id asked, with whether the user keeps it. */
    @SuppressWarnings("unchecked")
    static Object styleDetails(StubServer s, Map<String, Object> req, String user) {
        for (Object o : Handlers.catalogue(s, "styleElements")) {
            Map<String, Object> e = (Map<String, Object>) o;
            if (!String.valueOf(req.get("unique_id")).equals(e.get("unique_id"))) continue;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("_id", e.get("unique_id"));
            data.put("image", e.get("imagePath"));
            data.put("likeCount", e.get("likeCount"));
            data.put("isFavourite", styleElements(s, user).contains(e));
            data.put("detailData", List.of(Map.of("title", String.valueOf(e.get("title")), "detail", Map.of("Type", String.valueOf(e.get("type"))))));
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("data", data);
            res.put("s3BasePath", "");
            return res;
        }
        throw new StubServer.Failure(404, "E404", "No such design element");
    }
}
