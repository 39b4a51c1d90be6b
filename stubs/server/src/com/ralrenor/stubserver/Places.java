package com.ralrenor.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the place search web service that the app's address sheets call (autocomplete, then details of
 * the place picked): places come from the catalogue data/places.json (name, city, district, state, pincode,
 * lat, lng), found by the text typed.
 */
final class Places {
    private Places() {
    }

    /** The places whose name, city or state holds the input, as predictions. */
    @SuppressWarnings("unchecked")
    static Object autocomplete(StubServer s, Map<String, Object> req) {
        String input = String.valueOf(req.getOrDefault("input", "")).trim().toLowerCase();
        List<Object> predictions = new ArrayList<>();
        for (Object o : Handlers.catalogue(s, "places")) {
            Map<String, Object> p = (Map<String, Object>) o;
            String area = p.get("city") + ", " + p.get("state") + ", India";
            if (input.isEmpty() || !(p.get("name") + ", " + area).toLowerCase().contains(input)) continue;
            List<Object> terms = new ArrayList<>();
            for (Object t : List.of(p.get("name"), p.get("city"), p.get("state"), "India")) terms.add(Map.of("value", t));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("description", p.get("name") + ", " + area);
            m.put("place_id", p.get("place_id"));
            m.put("structured_formatting", Map.of("main_text", p.get("name"), "secondary_text", area));
            m.put("terms", terms);
            m.put("types", List.of("sublocality", "political"));
            predictions.add(m);
        }
        return Map.of("predictions", predictions);
    }

    /** The place of the given id: its location and address parts, the pincode among them. */
    @SuppressWarnings("unchecked")
    static Object details(StubServer s, Map<String, Object> req) {
        for (Object o : Handlers.catalogue(s, "places")) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (!String.valueOf(p.get("place_id")).equals(String.valueOf(req.get("placeid")))) continue;
            List<Object> parts = new ArrayList<>();
            String[][] kinds = {{"name", "sublocality"}, {"city", "locality"}, {"district", "administrative_area_level_2"},
                {"state", "administrative_area_level_1"}, {"pincode", "postal_code"}};
            for (String[] k : kinds) parts.add(Map.of("long_name", p.get(k[0]), "short_name", p.get(k[0]), "types", List.of(k[1])));
            parts.add(Map.of("long_name", "India", "short_name", "IN", "types", List.of("country")));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("place_id", p.get("place_id"));
            result.put("name", p.get("name"));
            result.put("formatted_address", p.get("name") + ", " + p.get("city") + ", " + p.get("state") + " " + p.get("pincode") + ", India");
            result.put("geometry", Map.of("location", Map.of("lat", p.get("lat"), "lng", p.get("lng"))));
            result.put("address_components", parts);
            return Map.of("result", result);
        }
        throw new StubServer.Failure(404, "NOT_FOUND", "No such place");
    }

    /**
     * The address sheet's recent places: those the user saved (searchLocation), newest first and each once, in the
     * sheet's form (the address's fields and forCustomer), the partner's own apart from those picked for a customer;
     * the office address as the route's view answers it.
     */
    @SuppressWarnings("unchecked")
    static Object recent(StubServer s, StubServer.Route r, String user) {
        Map<String, Object> res = (Map<String, Object>) Handlers.view(s, r.collection, user);
        List<Object> own = new ArrayList<>(), customers = new ArrayList<>();
        List<Object> saved = new ArrayList<>(Handlers.userList(s, user, "searchLocation"));
        Collections.reverse(saved);
        for (Object o : saved) {
            Map<String, Object> item = (Map<String, Object>) o;
            if (!(item.get("address") instanceof Map)) continue;
            Map<String, Object> place = new LinkedHashMap<>((Map<String, Object>) item.get("address"));
            boolean forCustomer = Boolean.parseBoolean(String.valueOf(item.get("forCustomer")));
            if (place.get("customerName") == null || String.valueOf(place.get("customerName")).isBlank()) place.put("customerName", item.get("customerName"));
            place.put("forCustomer", forCustomer ? 1 : 0);
            List<Object> list = forCustomer ? customers : own;
            if (!list.contains(place)) list.add(place);
        }
        res.put("customerAddress", customers);
        res.put("recentAddress", own);
        return res;
    }

    /** The centres of a catalogue within 25 km of the request's point, nearest first, with their distance. */
    @SuppressWarnings("unchecked")
    static Object near(StubServer s, StubServer.Route r, Map<String, Object> req) {
        double lat = Double.parseDouble(String.valueOf(req.get("latitude"))), lng = Double.parseDouble(String.valueOf(req.get("longitude")));
        List<Map<String, Object>> found = new ArrayList<>();
        double radius = 0;
        for (Object o : Handlers.catalogue(s, r.collection)) {
            Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) o);
            double la = Math.toRadians(Double.parseDouble(String.valueOf(c.get("latitude")))), lo = Math.toRadians(Double.parseDouble(String.valueOf(c.get("longitude"))));
            double dLat = la - Math.toRadians(lat), dLng = lo - Math.toRadians(lng);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(la) * Math.pow(Math.sin(dLng / 2), 2);
            double km = 2 * 6371 * Math.asin(Math.sqrt(a));
            if (km > 25) continue;
            c.put("distance", String.format(java.util.Locale.ROOT, "%.1f km", km));
            c.put("km", km);
            radius = Math.max(radius, Math.ceil(km));
            found.add(c);
        }
        found.sort((x, y) -> Double.compare((Double) x.get("km"), (Double) y.get("km")));
        found.forEach(c -> c.remove("km"));
        return Map.of("centers", found, "radius", radius);
    }
}
