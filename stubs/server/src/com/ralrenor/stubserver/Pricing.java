package com.ralrenor.stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the pricing and payment service's answers. A service is priced at its rate (data/servicePrices.json,
 * found by serviceRequestConfigId, or by the request type or stage that names it) x the plot area in sq ft (for
 * construction advisory, the number of stages) x the floor count ("Ground floor", or 0, is one), less a promo
 * code's discount (data/promoCodes.json, each for the request types it lists), plus 18 % GST (9 % CGST, 9 % SGST).
 * A code that is not in the catalogue, or not for this service, gives no discount; without a plot area only the rate
 * is answered. A receipt is the user's last order saved for the service request, written as a PDF to the upload store.
 */
final class Pricing {
    private static final double SQ_FT_PER_SQ_M = 10.7639, SQ_FT_PER_GUNTHA = 1089, TAX_PERCENT = 18;

    private Pricing() {
    }

    /**
     * get-order-details: the order priced from totalPlotArea (sq ft), floorCount and promoCodeId; its service is kept
     * as the user's quote.
     */
    static Object order(StubServer s, Map<String, Object> req, String user) {
        Map<String, Object> service = service(s, req.get("serviceRequestConfigId"));
        s.store.map("data", user).put("orderQuote", service.get("serviceRequestConfigId"));
        return List.of(price(s, service, number(req.get("totalPlotArea")), req.get("floorCount"), req.get("promoCodeId")));
    }

    /** getPromocodeDetails: the service that presentServiceReqStage names, priced from totalMetric in metricUnit. */
    static Object promoDetails(StubServer s, Map<String, Object> req) {
        Map<String, Object> service = service(s, req.get("presentServiceReqStage"));
        if (number(req.get("totalMetric")) <= 0) { // no plot area yet: only the rate
            return new LinkedHashMap<>(Map.of("ratePerSqUnit", service.get("ratePerSqUnit"), "stateCode", service.get("stateCode")));
        }
        double area = number(req.get("totalMetric"));
        String unit = String.valueOf(req.get("metricUnit"));
        if (unit.endsWith("Sq_m")) area *= SQ_FT_PER_SQ_M;
        else if (unit.endsWith("guntha")) area *= SQ_FT_PER_GUNTHA;
        Map<String, Object> res = price(s, service, area, req.get("floorCount"), req.get("promoCodeId"));
        res.put("totalMetric", req.get("totalMetric") == null ? money(area) : req.get("totalMetric"));
        return res;
    }

    /** getPromoCodes: {promoCodeList} of the codes for the request type. */
    @SuppressWarnings("unchecked")
    static Object promoCodes(StubServer s, Map<String, Object> req) {
        List<Object> codes = new ArrayList<>();
        for (Object o : Handlers.catalogue(s, "promoCodes")) {
            if (((List<Object>) ((Map<String, Object>) o).get("requestTypes")).contains(req.get("requestType"))) codes.add(o);
        }
        return new LinkedHashMap<>(Map.of("promoCodeList", codes));
    }

    /** getPaymentReceipt: {downloadLink, paymentStatus} of the last order saved for the service request. */
    @SuppressWarnings("unchecked")
    static Object receipt(StubServer s, Map<String, Object> req, String user, String host) {
        Map<String, Object> order = null;
        for (Object o : Handlers.userList(s, user, "orders")) {
            Map<String, Object> one = (Map<String, Object>) o;
            if (String.valueOf(one.get("serviceRequestId")).equals(String.valueOf(req.get("serviceRequestId")))) order = one;
        }
        if (order == null) throw new StubServer.Failure(404, "E404", "No payment was made for this request");
        String key = "receipt-" + order.get("orderId") + ".pdf";
        try {
            s.store.putUpload(key, Estimates.document(List.of("Payment receipt", "Date: " + LocalDate.now(),
                    "Order " + order.get("orderId") + " | Transaction " + order.get("transactionId"),
                    "Service request " + order.get("serviceRequestId"),
                    "Plot area: " + order.get("totalPlotArea") + " sq ft | Floors: " + order.get("floorCount"),
                    "Amount paid: Rs " + money(number(order.get("amount"))))));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("downloadLink", "https://" + host + "/upload/" + key);
        res.put("paymentStatus", "SUCCESS");
        return res;
    }

    /** The service of the user's last priced order (save-order-details names none). */
    static Map<String, Object> quoted(StubServer s, String user) {
        Object id = s.store.map("data", user).get("orderQuote");
        return id == null ? Map.of() : service(s, id);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> service(StubServer s, Object named) {
        for (Object o : Handlers.catalogue(s, "servicePrices")) {
            Map<String, Object> e = (Map<String, Object>) o;
            if (String.valueOf(named).equals(String.valueOf(e.get("serviceRequestConfigId"))) || String.valueOf(named).equals(e.get("requestType"))
                    || e.get("stages") instanceof List && ((List<Object>) e.get("stages")).contains(named)) return e;
        }
        throw new StubServer.Failure(400, "E400", "This service is not offered");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> price(StubServer s, Map<String, Object> service, double plotArea, Object floorCount, Object promo) {
        int floors = Math.max(1, (int) number(floorCount));
        double rate = ((Number) service.get("ratePerSqUnit")).doubleValue(), total = rate * plotArea * floors, percent = 0;
        Map<String, Object> code = null;
        for (Object o : Handlers.catalogue(s, "promoCodes")) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (promo != null && (String.valueOf(promo).equalsIgnoreCase(String.valueOf(c.get("promoCode"))) || String.valueOf(promo).equals(String.valueOf(c.get("promoCodeId"))))
                    && ((List<Object>) c.get("requestTypes")).contains(service.get("requestType"))) code = c;
        }
        if (code != null) percent = ((Number) code.get("discountPercent")).doubleValue();
        double discount = Math.round(total * percent) / 100.0, net = total - discount, tax = Math.round(net * TAX_PERCENT) / 100.0;
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("serviceRequestConfigId", service.get("serviceRequestConfigId"));
        res.put("totalPlotArea", Math.round(plotArea * 100) / 100.0);
        res.put("ratePerSqUnit", rate);
        res.put("totalAmount", money(total));
        res.put("discountPercent", code == null ? "0" : money(percent).replace(".00", ""));
        res.put("discountApplied", code == null ? "0" : money(discount));
        res.put("promoCodeId", code == null ? null : code.get("promoCodeId"));
        res.put("promocodeName", code == null ? null : code.get("promoCode"));
        res.put("netAmount", money(net));
        res.put("cgst", money(TAX_PERCENT / 2).replace(".00", ""));
        res.put("sgst", money(TAX_PERCENT / 2).replace(".00", ""));
        res.put("taxAmount", money(tax));
        res.put("amountPayable", Math.round((net + tax) * 100) / 100.0);
        res.put("stateCode", service.get("stateCode"));
        res.put("transactionType", service.get("transactionType"));
        return res;
    }

    /** The number in a text such as "1200 sq.ft" or "Ground floor" (0). */
    private static double number(Object v) {
        String t = v == null ? "" : String.valueOf(v).replaceAll("[^0-9.]", "");
        return t.isEmpty() || t.equals(".") ? 0 : Double.parseDouble(t);
    }

    private static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
