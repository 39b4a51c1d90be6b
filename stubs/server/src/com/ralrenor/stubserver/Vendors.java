package com.ralrenor.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the vendor listing: the vendors of data/vendors.json that offer the service type asked for at the
 * pin code given, within the price, distance and experience filters, paged; their distance from the plot's point
 * when it is sent (great-circle, in km); the price and distance ranges of those found.
 */
final class Vendors {
    private Vendors() {
    }

    /** {data: [vendors], totalCount, filtersData: {price: {min, max}, distance: {min, max}}}. */
    @SuppressWarnings("unchecked")
    static Object list(StubServer s, Map<String, Object> req) {
        Map<String, Object> at = req.get("location") instanceof Map ? (Map<String, Object>) req.get("location") : Map.of();
        Map<String, Object> filter = req.get("filter") instanceof Map ? (Map<String, Object>) req.get("filter") : Map.of();
        List<Object> found = new ArrayList<>();
        double[] price = {Double.MAX_VALUE, 0}, distance = {Double.MAX_VALUE, 0};
        for (Object o : Handlers.catalogue(s, "vendors")) {
            Map<String, Object> v = new LinkedHashMap<>((Map<String, Object>) o);
            if (!((List<Object>) v.remove("serviceTypeIds")).stream().anyMatch(t -> number(t) == number(req.get("serviceTypeId"))))
                continue;
            if (!((List<Object>) v.remove("pinCodes")).contains(String.valueOf(at.get("pincode")))) continue;
            Map<String, Object> place = (Map<String, Object>) v.get("location");
            double km = at.get("latitude") == null || at.get("longitude") == null ? 0 : km(number(at.get("latitude")), number(at.get("longitude")),
                    number(place.get("latitude")), number(place.get("longitude")));
            v.put("distance", Math.round(km * 10) / 10.0);
            double amount = number(v.get("netAmount"));
            if (!within(filter.get("price"), amount) || !within(filter.get("distance"), km)) continue;
            if (filter.get("experience") instanceof List && !((List<Object>) filter.get("experience")).isEmpty()
                    && !((List<Object>) filter.get("experience")).contains(v.get("experience"))) continue;
            price[0] = Math.min(price[0], amount);
            price[1] = Math.max(price[1], amount);
            distance[0] = Math.min(distance[0], km);
            distance[1] = Math.max(distance[1], km);
            found.add(v);
        }
        Map<String, Object> paging = req.get("pagination") instanceof Map ? (Map<String, Object>) req.get("pagination") : Map.of();
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", Handlers.page(found, paging));
        res.put("totalCount", found.size());
        res.put("filtersData", Map.of("price", range(price), "distance", range(distance)));
        return res;
    }

    private static Map<String, Object> range(double[] r) {
        return Map.of("min", r[0] == Double.MAX_VALUE ? 0.0 : r[0], "max", r[1]);
    }

    @SuppressWarnings("unchecked")
    private static boolean within(Object range, double v) {
        if (!(range instanceof Map)) return true;
        Object from = ((Map<String, Object>) range).get("from"), to = ((Map<String, Object>) range).get("to");
        return (from == null || v >= number(from)) && (to == null || v <= number(to));
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double number(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
