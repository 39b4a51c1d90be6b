package com.ralrenor.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the learn and help-video services. Learn topics are data/usersLearnCategories.json, the ones the
 * user picked (addPreferences: {value: [topic, ...]}, kept as learnTopics) marked selected; topic cards
 * (data/topicCards.json) are those whose topicName holds one of the query's categories. Help videos are the videos
 * of data/search.json, in playlists named by their videoType; related videos are the other videos of the named
 * playlists, less the one shown (the request's resourcePath, else the last one whose details the user opened).
 * Search suggestions are the titles of the catalogue items of the context's types that hold the typed word.
 */
final class Learn {
    private Learn() {
    }

    /** The learn topics, each with stringFlag "true" when the user picked it. */
    @SuppressWarnings("unchecked")
    static Object topics(StubServer s, String user) {
        Object picked = s.store.map("data", user, "learnTopics").get("value");
        List<Object> res = new ArrayList<>();
        for (Object o : Handlers.catalogue(s, "usersLearnCategories")) {
            Map<String, Object> t = (Map<String, Object>) o;
            t.put("stringFlag", String.valueOf(picked instanceof List && ((List<Object>) picked).contains(t.get("value"))));
            res.add(t);
        }
        return res;
    }

    /** The topic cards of the query's categories, paged by its offset and limit. */
    @SuppressWarnings("unchecked")
    static Object cards(StubServer s, Map<String, Object> req) {
        Map<String, Object> q = req.get("query") instanceof Map ? (Map<String, Object>) req.get("query") : Map.of();
        List<Object> wanted = q.get("category") instanceof List ? (List<Object>) q.get("category") : List.of(), res = new ArrayList<>();
        for (Object o : Handlers.catalogue(s, "topicCards")) {
            List<Object> names = (List<Object>) ((Map<String, Object>) o).get("topicName");
            if (wanted.isEmpty() || names.stream().anyMatch(wanted::contains)) res.add(o);
        }
        Handlers.lastTotal.set(res.size());
        return Handlers.page(res, q);
    }

    /** getVideoPlayListDetails: {name, details, displayPic, createdOn} of each playlist (of those named). */
    static Object playlists(StubServer s, Map<String, Object> req) {
        List<Object> res = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byPlaylist(s, req).entrySet()) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("name", e.getKey());
            p.put("details", e.getValue().size() + (e.getValue().size() == 1 ? " video" : " videos"));
            p.put("displayPic", e.getValue().get(0).get("videoThumbnail"));
            p.put("createdOn", e.getValue().stream().map(v -> ((Number) v.get("date")).longValue()).max(Long::compare).orElse(0L));
            res.add(p);
        }
        return Handlers.page(res, req);
    }

    /** getPlayListWiseVideos: {playlistName, videos} of each playlist (of those named). */
    static Object playlistVideos(StubServer s, Map<String, Object> req) {
        List<Object> res = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byPlaylist(s, req).entrySet()) {
            res.add(new LinkedHashMap<>(Map.of("playlistName", e.getKey(), "videos", e.getValue())));
        }
        return Handlers.page(res, req);
    }

    /** getPlayListVideos: the videos of the named playlists, less the video shown. */
    static Object related(StubServer s, Map<String, Object> req, String user) {
        Object shown = req.get("resourcePath") != null ? req.get("resourcePath") : s.store.map("data", user).get("videoShown");
        List<Object> videos = new ArrayList<>();
        if (!names(req).isEmpty()) byPlaylist(s, req).values().forEach(videos::addAll);
        videos.removeIf(v -> String.valueOf(((Map<?, ?>) v).get("resourcePath")).equals(String.valueOf(shown)));
        return Handlers.page(videos, req);
    }

    /** videoDetails: the video found as a get finds it, kept as the one the user is shown. */
    static Object details(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        s.store.map("data", user).put("videoShown", req.get("resourcePath"));
        return Handlers.get(s, r, req, user);
    }

    /** suggest: {term, value, type} of each item of the context's types whose text holds the suggest word. */
    @SuppressWarnings("unchecked")
    static Object suggest(StubServer s, Map<String, Object> req) {
        String word = String.valueOf(req.get("suggest")).trim().toLowerCase(), context = String.valueOf(req.get("context"));
        List<Object> res = new ArrayList<>();
        for (Object o : Handlers.catalogue(s, "search")) {
            Map<String, Object> item = (Map<String, Object>) o;
            Object term = item.get("title") != null ? item.get("title") : item.get("name");
            if (word.isEmpty() || term == null || !Json.write(item).toLowerCase().contains(word)) continue;
            if (context.matches(".*[a-zA-Z].*") && !context.contains("\"" + item.get("type") + "\"") && !context.contains("[" + item.get("type"))) continue;
            res.add(new LinkedHashMap<>(Map.of("term", term, "value", term, "type", item.get("type"))));
        }
        return Handlers.page(res, req);
    }

    /** The catalogue's videos by playlist (their videoType), of the playlists named when any are. */
    @SuppressWarnings("unchecked")
    private static Map<String, List<Map<String, Object>>> byPlaylist(StubServer s, Map<String, Object> req) {
        List<Object> named = names(req);
        Map<String, List<Map<String, Object>>> res = new LinkedHashMap<>();
        for (Object o : Handlers.catalogue(s, "search")) {
            Map<String, Object> v = (Map<String, Object>) o;
            if (!"video".equals(v.get("type")) || !named.isEmpty() && !named.contains(v.get("videoType"))) continue;
            res.computeIfAbsent(String.valueOf(v.get("videoType")), k -> new ArrayList<>()).add(v);
        }
        return res;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> names(Map<String, Object> req) {
        List<Object> named = new ArrayList<>(req.get("playListName") instanceof List ? (List<Object>) req.get("playListName") : List.of());
        named.removeIf(n -> n == null || String.valueOf(n).isBlank());
        return named;
    }
}
