package com.ralrenor.stubserver;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the content pages of articles and videos (aemProxy with type "article" or "video"): the item of the
 * content catalogue (data/search.json) at the resource path asked for, in the form the app's ArticleAem and VideoAem
 * read, with the partner's own like and favourite and the likes of all partners added to the catalogue's count.
 * A like is the last {resourcePath, isLiked} that a partner sent to addLike; a favourite is one that addFavourite
 * added and removeFavourite has not taken away. Other aemProxy requests are answered as a plain get.
 */
final class Content {
    private Content() {
    }

    @SuppressWarnings("unchecked")
    static Object page(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        Object type = req.get("type"), path = req.get("resourcePath");
        if (!"article".equals(type) && !"video".equals(type)) return Handlers.get(s, r, req, user);
        for (Object o : Handlers.catalogue(s, "search")) {
            Map<String, Object> item = (Map<String, Object>) o;
            if (!type.equals(item.get("type")) || !String.valueOf(path).equals(item.get("resourcePath"))) continue;
            Map<String, Object> data = new LinkedHashMap<>(item);
            int likes = ((Number) item.getOrDefault("likeCount", 0)).intValue();
            for (Object u : s.store.map("data").keySet()) likes += liked(s, String.valueOf(u), path) ? 1 : 0;
            data.put("likeCount", likes);
            data.put("isLiked", liked(s, user, path));
            data.put("isFavourite", Handlers.userList(s, user, "favourites").stream()
                    .anyMatch(f -> path.equals(((Map<String, Object>) f).get("favouriteResourcePath"))));
            if (type.equals("article")) {
                data.put("articleSortingTags", tags(item.get("articleSortingTags"), "articleTag"));
                data.put("synopsis", item.get("description"));
                data.put("articleContent", "<p>" + item.get("description") + "</p>"); // the page's body: its first template
                data.put("publishedOn", LocalDate.parse(String.valueOf(item.get("publishedDate"))).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            } else {
                data.put("videoTitle", item.get("title"));
                data.put("videoTags", tags(item.get("videoTags"), "videoTag"));
                data.put("videoSortingTags", tags(item.get("videoSortingTags"), "videoTag"));
                data.put("videoDescription", List.of(item.get("subTitle")));
            }
            return Map.of("resourcePath", path, "data", data);
        }
        return new LinkedHashMap<String, Object>();
    }

    /** Whether the partner's last like request for the path liked it. */
    @SuppressWarnings("unchecked")
    static boolean liked(StubServer s, String user, Object path) {
        boolean liked = false;
        for (Object o : Handlers.userList(s, user, "likes")) {
            Object queries = ((Map<String, Object>) o).get("queries");
            for (Object q : queries instanceof List ? (List<Object>) queries : List.of()) {
                Map<String, Object> like = (Map<String, Object>) q;
                if (path.equals(like.get("resourcePath"))) liked = Boolean.TRUE.equals(like.get("isLiked"));
            }
        }
        return liked;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> tags(Object names, String key) {
        List<Object> res = new ArrayList<>();
        for (Object n : names instanceof List ? (List<Object>) names : List.of()) res.add(Map.of(key, n));
        return res;
    }
}
