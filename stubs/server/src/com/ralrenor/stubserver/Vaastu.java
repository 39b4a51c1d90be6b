package com.ralrenor.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the vaastu check service, from the rooms catalogue data/roomDetails.json (each room's favourable,
 * neutral and unfavourable directions, its name in other languages) and the directions catalogue
 * data/vaastuDirections.json (what each direction is for): the room list, the score of rooms placed by direction
 * and the guidance of one direction.
 */
final class Vaastu {
    /** The request's keys of the directions (RoomDirectionSelection) and their names in the catalogues. */
    static final String[][] DIRECTIONS = {{"northWest", "North West"}, {"north", "North"}, {"northEast", "North East"},
        {"west", "West"}, {"centerOfHome", "Centre"}, {"east", "East"}, {"southWest", "South West"}, {"south", "South"},
        {"southEast", "South East"}};

    private Vaastu() {
    }

    /** The rooms' names, and the same names in the user's language (the English one where the catalogue has none). */
    @SuppressWarnings("unchecked")
    static Object rooms(StubServer s, String user) {
        List<Object> names = new ArrayList<>(), translated = new ArrayList<>();
        for (Object o : Handlers.catalogue(s, "roomDetails")) {
            names.add(((Map<String, Object>) o).get("roomName"));
            translated.add(translated(s, user, ((Map<String, Object>) o).get("roomName")));
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", Map.of("roomList", names));
        res.put("roomListTranslated", translated);
        return res;
    }

    /**
     * Each room placed in a direction scores 10 where that direction is favourable for it, 5 where neutral and 0
     * where unfavourable or not named; the overall score is their mean, out of 10.
     */
    @SuppressWarnings("unchecked")
    static Object score(StubServer s, Map<String, Object> req, String user) {
        Map<String, Object> chosen = req.get("selectedRoomsAndDirection") instanceof Map
                ? (Map<String, Object>) req.get("selectedRoomsAndDirection") : Map.of();
        List<Object> reviews = new ArrayList<>();
        double total = 0;
        for (String[] d : DIRECTIONS) {
            if (!(chosen.get(d[0]) instanceof List)) continue;
            for (Object name : (List<Object>) chosen.get(d[0])) {
                Map<String, Object> data = room(s, name);
                int score = data == null ? 0 : has(data, "favourableDirections", d[1]) ? 10 : has(data, "neutralDirections", d[1]) ? 5 : 0;
                total += score;
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("room", name);
                one.put("roomTranslation", translated(s, user, name));
                one.put("score", score + "/10");
                reviews.add(one);
            }
        }
        if (reviews.isEmpty()) throw new StubServer.Failure(400, "E400", "Please place at least one room");
        double overall = Math.round(total / reviews.size() * 10) / 10.0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("overallVastuScore", overall + "/10");
        data.put("vastuScoreStatusTranslated", overall >= 8 ? "Vaastu compliant" : overall >= 5 ? "Partly vaastu compliant" : "Not vaastu compliant");
        data.put("roomWiseVastuScore", reviews);
        return Map.of("data", data);
    }

    /** A direction's guidance, and the rooms for which it is favourable, neutral and unfavourable. */
    @SuppressWarnings("unchecked")
    static Object direction(StubServer s, Map<String, Object> req) {
        String name = String.valueOf(req.get("direction"));
        Map<String, Object> data = new LinkedHashMap<>();
        for (Object o : Handlers.catalogue(s, "vaastuDirections")) {
            if (name.equalsIgnoreCase(String.valueOf(((Map<String, Object>) o).get("direction")))) data.put("aboutDescription", ((Map<String, Object>) o).get("aboutDescription"));
        }
        if (data.isEmpty()) throw new StubServer.Failure(404, "E404", "No such direction: " + name);
        for (String kind : List.of("favourableDirections", "neutralDirections", "unfavourableDirections")) {
            List<Object> rooms = new ArrayList<>();
            for (Object o : Handlers.catalogue(s, "roomDetails")) {
                if (has((Map<String, Object>) ((Map<String, Object>) o).get("data"), kind, name)) rooms.add(((Map<String, Object>) o).get("roomName"));
            }
            data.put(kind, rooms);
        }
        return Map.of("data", data);
    }

    /** The room's name in the user's language, the English one where the catalogue has none. */
    @SuppressWarnings("unchecked")
    private static Object translated(StubServer s, String user, Object name) {
        Map<String, Object> u = Handlers.userById(s, user);
        for (Object o : Handlers.catalogue(s, "roomDetails")) {
            Object t = ((Map<String, Object>) o).get("translations");
            if (u != null && t instanceof Map && String.valueOf(name).equalsIgnoreCase(String.valueOf(((Map<String, Object>) o).get("roomName")))
                    && ((Map<String, Object>) t).get(u.get("language")) != null) return ((Map<String, Object>) t).get(u.get("language"));
        }
        return name;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> room(StubServer s, Object name) {
        for (Object o : Handlers.catalogue(s, "roomDetails")) {
            if (String.valueOf(name).equalsIgnoreCase(String.valueOf(((Map<String, Object>) o).get("roomName")))) return (Map<String, Object>) ((Map<String, Object>) o).get("data");
        }
        return null;
    }

    private static boolean has(Map<String, Object> data, String kind, String direction) {
        return data.get(kind) instanceof List && ((List<?>) data.get(kind)).stream().anyMatch(d -> direction.equalsIgnoreCase(String.valueOf(d)));
    }
}
