package com.ralrenor.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the regulatory service, from data/regulatory.json (per pin code: the offices, the plot's and the
 * construction's documents and verification steps, and the building rules: each area type's floor area ratio and
 * ground coverage, the extra floor area ratio of wider roads, the front and rear setbacks by plot area and the side
 * setback of plots at least so wide). The permitted construction is worked out from the plot area (sq ft), the
 * plot width (ft), the road width (m) and the area type sent.
 */
final class Regulatory {
    private Regulatory() {
    }

    /** The rules of the request's pin code. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> rules(StubServer s, Map<String, Object> req) {
        for (Object o : Handlers.catalogue(s, "regulatory")) {
            if (String.valueOf(((Map<String, Object>) o).get("pincode")).equals(String.valueOf(req.get("pincode")).trim())) return (Map<String, Object>) o;
        }
        throw new StubServer.Failure(404, "E404", "No regulatory information for pin code " + req.get("pincode"));
    }

    /** The documents, offices and verification steps of the plot ("plot") or of the construction, with the area types and the rules of the first one. */
    @SuppressWarnings("unchecked")
    static Object info(StubServer s, Map<String, Object> req, String part) {
        Map<String, Object> rules = rules(s, req);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("offices", rules.get("offices"));
        res.put("documents", rules.get(part + "Documents"));
        res.put("processForVerification", rules.get(part + "Process"));
        List<Object> names = new ArrayList<>();
        for (Object t : (List<Object>) rules.get("areaTypes")) names.add(((Map<String, Object>) t).get("name"));
        res.put("areaTypes", names);
        Map<String, Object> first = new LinkedHashMap<>(req);
        first.put("areaType", names.get(0));
        res.put("construction", construction(rules, first));
        return res;
    }

    /** The permitted construction for the plot and road sent. */
    static Object dimensions(StubServer s, Map<String, Object> req) {
        return Map.of("construction", construction(rules(s, req), req));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> construction(Map<String, Object> rules, Map<String, Object> req) {
        Map<String, Object> type = null;
        for (Object t : (List<Object>) rules.get("areaTypes")) {
            if (String.valueOf(((Map<String, Object>) t).get("name")).equalsIgnoreCase(String.valueOf(req.get("areaType")))) type = (Map<String, Object>) t;
        }
        if (type == null) throw new StubServer.Failure(400, "E400", "Please select the type of area");
        double far = Handlers.number(type.get("far")), road = Handlers.number(req.get("roadWidth")), area = Handlers.number(req.get("plotSize"));
        for (Object b : (List<Object>) rules.get("roadWidthFar")) {
            if (road >= Handlers.number(((Map<String, Object>) b).get("minRoadWidth"))) far = Handlers.number(type.get("far")) + Handlers.number(((Map<String, Object>) b).get("far"));
        }
        Map<String, Object> setback = null;
        for (Object b : (List<Object>) rules.get("setbacks")) {
            Object max = ((Map<String, Object>) b).get("maxPlotArea");
            if (setback == null && (max == null || area <= Handlers.number(max))) setback = (Map<String, Object>) b;
        }
        Map<String, Object> side = (Map<String, Object>) rules.get("sideSetback");
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("far", Math.round(far * 100) / 100.0);
        res.put("gcp", Handlers.number(type.get("gcp")));
        res.put("setbackFront", String.valueOf(setback.get("front")));
        res.put("setbackRear", String.valueOf(setback.get("rear")));
        res.put("setbackSide", String.valueOf(Handlers.number(req.get("plotWidth")) >= Handlers.number(side.get("minPlotWidth")) ? side.get("side") : 0));
        return res;
    }
}
