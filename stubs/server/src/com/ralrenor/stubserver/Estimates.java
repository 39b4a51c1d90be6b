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
 * by the construction stages of data/estimateStages.json, the same lines by stage. A rate that the partner edits is
 * kept with the estimate and prices its line from then on; the estimate is also served as a PDF document.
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
            item.remove("rates"); // the edited rates are the estimate's own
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
        return Map.of("data", priced(s, find(s, req.get("estimateId"), user)));
    }

    /**
     * A rate edit {requestId, phaseId, detailId, updatedRate}: the app's rate listeners hand on the edited line's new
     * amount (quantity x rate x multiplier) as updatedRate, so the rate kept is that amount over quantity x multiplier.
     */
    @SuppressWarnings("unchecked")
    static Object rate(StubServer s, Map<String, Object> req, String user) {
        Map<String, Object> item = find(s, req.get("requestId"), user);
        for (Object o : (List<Object>) ((Map<String, Object>) ((List<Object>) priced(s, item).get("phase")).get(1)).get("detail")) {
            Map<String, Object> line = (Map<String, Object>) o;
            if (String.valueOf(line.get("id")).equals(String.valueOf(req.get("detailId")))) {
                double amount = Double.parseDouble(String.valueOf(req.get("updatedRate")));
                double per = (Double) line.get("quantity") * (Integer) line.get("multiplier");
                ((Map<String, Object>) item.computeIfAbsent("rates", k -> new LinkedHashMap<String, Object>()))
                        .put(String.valueOf(line.get("id")), per == 0 ? amount : Math.round(amount / per * 100) / 100.0);
                s.store.save();
                return "Rate updated";
            }
        }
        throw new StubServer.Failure(404, "E404", "no such line in the estimate");
    }

    /** The estimate with the request's detailedEstimateId as a one-page PDF stored on this server: {downloadLink}. */
    @SuppressWarnings("unchecked")
    static Object pdf(StubServer s, Map<String, Object> req, String user, String host) {
        Map<String, Object> data = priced(s, find(s, req.get("detailedEstimateId"), user));
        List<String> lines = new ArrayList<>(List.of(data.get("estimateName") + " | " + data.get("area") + " sq ft | "
                + data.get("estimateDate"), "Total: Rs " + Math.round((Double) data.get("estimateAmount"))));
        for (Object o : (List<Object>) ((Map<String, Object>) ((List<Object>) data.get("phase")).get(1)).get("detail")) {
            Map<String, Object> l = (Map<String, Object>) o;
            lines.add(l.get("title") + ": " + l.get("quantity") + " " + l.get("unit") + " x Rs " + l.get("rate") + " = Rs " + l.get("amount"));
        }
        String key = "detailedEstimate-" + req.get("detailedEstimateId") + ".pdf";
        try {
            s.store.putUpload(key, document(lines));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new LinkedHashMap<>(Map.of("downloadLink", "https://" + host + "/upload/" + key));
    }

    /** A one-page PDF of the lines of text (also a payment receipt's, see Pricing). */
    static byte[] document(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 820 Td 14 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[^ -~]", "?").replaceAll("[()\\\\]", "\\\\$0")).append(") '");
        text.append(" ET");
        List<String> objects = List.of("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n").append(xref).append("trailer\n<< /Size ").append(objects.size() + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(StubServer s, Object id, String user) {
        for (Object o : Handlers.userList(s, user, "estimates")) {
            if (String.valueOf(((Map<String, Object>) o).get("id")).equals(String.valueOf(id))) return (Map<String, Object>) o;
        }
        throw new StubServer.Failure(404, "E404", "no such estimate");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> priced(StubServer s, Map<String, Object> item) {
        double area = Double.parseDouble(String.valueOf(item.get("plotArea")))
                * Math.max(1, Double.parseDouble(String.valueOf(item.getOrDefault("floorCount", "1"))));
        Map<String, Object> rates = (Map<String, Object>) ((Map<String, Object>) Handlers.catalogue(s, "budgetDetails").get(0)).get("data");
        Map<String, Object> edited = (Map<String, Object>) item.getOrDefault("rates", Map.of());
        List<Object> stages = new ArrayList<>(), materials = new ArrayList<>();
        double total = 0;
        for (Object st : Handlers.catalogue(s, "estimateStages")) {
            Map<String, Object> stage = (Map<String, Object>) st;
            List<Object> lines = new ArrayList<>();
            double stageAmount = 0;
            for (Map.Entry<String, Object> m : ((Map<String, Object>) stage.get("materials")).entrySet()) {
                Map<String, Object> rate = (Map<String, Object>) ((Map<String, Object>) rates.get(m.getKey())).get("medium");
                double quantity = Math.round(Double.parseDouble(String.valueOf(rate.get("quantityMultiplier"))) * area);
                double price = Double.parseDouble(String.valueOf(edited.getOrDefault(String.valueOf(materials.size() + 1), rate.get("price"))));
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("id", materials.size() + 1);
                line.put("title", m.getValue());
                line.put("quantity", quantity);
                line.put("unit", rate.get("metrics"));
                line.put("rate", price);
                line.put("multiplier", 1); // the quantity is already the whole built-up area's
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
