package com.ralrenor.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the detailed estimation service's answers: each estimate request that the partner added (title,
 * plotArea, floorCount) is priced at once with the standard ("medium") rates of data/budgetDetails.json, as this
 * stand-in has no engineers to read the plans: a material's quantity is its multiplier times the built-up area
 * (plot area times floors), its amount the quantity times the rate. The estimate lists the materials and, grouped
 * by the construction stages of data/estimateStages.json, the same lines by stage.
 */
final class Estimates {
    private Estimates() {
    }

    /** The partner's estimates as the list shows them: priced ("Completed"), with their totals. */
    @SuppressWarnings("unchecked")
    static Object list(StubServer s, String user) {
        List<Object> items = new ArrayList<>();
        for (Object o : Handlers.userList(s, user, "estimates")) {
            Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) o);
            item.putIfAbsent("status", "Completed");
            item.putIfAbsent("isFinalized", "false");
            item.putIfAbsent("attachmentUrl", List.of()); // the attached plans are not hosted here
            item.put("date", String.valueOf(item.get("createdAt")).substring(0, 10));
            item.put("totalEstimate", String.valueOf(Math.round((Double) priced(s, item).get("estimateAmount"))));
            items.add(item);
        }
        return items;
    }

    /** The estimate with the request's estimateId, priced: {data: {estimateName, area, phase: [by stage, by material]}}. */
    @SuppressWarnings("unchecked")
    static Object get(StubServer s, Map<String, Object> req, String user) {
        for (Object o : Handlers.userList(s, user, "estimates")) {
            Map<String, Object> item = (Map<String, Object>) o;
            if (String.valueOf(item.get("id")).equals(String.valueOf(req.get("estimateId")))) {
                return Map.of("data", priced(s, item));
            }
        }
        throw new StubServer.Failure(404, "E404", "no such estimate");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> priced(StubServer s, Map<String, Object> item) {
        double area = Double.parseDouble(String.valueOf(item.get("plotArea")))
                * Math.max(1, Double.parseDouble(String.valueOf(item.getOrDefault("floorCount", "1"))));
        Map<String, Object> rates = (Map<String, Object>) ((Map<String, Object>) Handlers.catalogue(s, "budgetDetails").get(0)).get("data");
        List<Object> stages = new ArrayList<>(), materials = new ArrayList<>();
        double total = 0;
        for (Object st : Handlers.catalogue(s, "estimateStages")) {
            Map<String, Object> stage = (Map<String, Object>) st;
            List<Object> lines = new ArrayList<>();
            double stageAmount = 0;
            for (Map.Entry<String, Object> m : ((Map<String, Object>) stage.get("materials")).entrySet()) {
                Map<String, Object> rate = (Map<String, Object>) ((Map<String, Object>) rates.get(m.getKey())).get("medium");
                double quantity = Math.round(Double.parseDouble(String.valueOf(rate.get("quantityMultiplier"))) * area);
                double price = Double.parseDouble(String.valueOf(rate.get("price")));
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("id", materials.size() + 1);
                line.put("title", m.getValue());
                line.put("quantity", quantity);
                line.put("unit", rate.get("metrics"));
                line.put("rate", price);
                line.put("amount", quantity * price);
                lines.add(line);
                materials.add(line);
                stageAmount += quantity * price;
            }
            stages.add(new LinkedHashMap<>(Map.of("id", stages.size() + 1, "title", stage.get("title"), "amount", stageAmount, "detail", lines)));
            total += stageAmount;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("estimateName", item.get("title"));
        data.put("estimateAmount", total);
        data.put("area", area);
        data.put("areaUnit", "sq ft");
        data.put("plotAddress", item.get("pincode") == null ? "" : String.valueOf(item.get("pincode")));
        data.put("estimateDate", String.valueOf(item.get("createdAt")).substring(0, 10));
        data.put("phase", List.of(Map.of("id", 1, "title", "Stage wise", "amount", total, "detail", stages),
                Map.of("id", 2, "title", "Material wise", "amount", total, "detail", materials)));
        return data;
    }
}
