package com.ralrenor.stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the service-request backend's own work on the requests the app raises: whether a service is paid
 * (data/servicePrices.json), the advisories the user already has at a pin code, the testing vehicles that serve a pin
 * code with their free dates and slots (data/vehicles.json; a slot booked on any request is no longer free), and the add-ons of a service
 * (data/addOns.json), and the IHB Value Plus enrolments of the user's customers.
 */
final class Services {
    private Services() {
    }

    /**
     * An IHB Value Plus enrolment (the customer's phoneNumber, contactName and the service codes asked for) added to the
     * user's; answers {services}: the services that customer is enrolled in, over the user's enrolments of that number.
     */
    @SuppressWarnings("unchecked")
    static Object enrol(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        Handlers.add(s, r, req, user);
        java.util.Set<Object> services = new java.util.LinkedHashSet<>();
        for (Object o : Handlers.userList(s, user, r.collection)) {
            Map<String, Object> e = (Map<String, Object>) o;
            if (String.valueOf(req.get("phoneNumber")).equals(String.valueOf(e.get("phoneNumber"))) && e.get("service") instanceof List) services.addAll((List<Object>) e.get("service"));
        }
        return Map.of("services", new ArrayList<>(services));
    }

    /** {serviceCostType paid|free, minServicePriceCost, lastThirtyDaysTotalSr} of the request's service type. */
    static Object statistics(StubServer s, Map<String, Object> req, String user) {
        Map<String, Object> price = entry(s, "servicePrices", "serviceRequestConfigId", req.get("serviceTypeId"));
        Instant since = Instant.now().minusSeconds(30L * 24 * 3600);
        int recent = 0;
        for (Map<String, Object> sr : requests(s, user)) {
            if (types(sr).contains(String.valueOf(req.get("serviceTypeId"))) && sr.get("createdAt") != null
                    && Instant.parse(String.valueOf(sr.get("createdAt"))).isAfter(since)) recent++;
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("serviceCostType", price != null && Handlers.number(price.get("ratePerSqUnit")) > 0 ? "paid" : "free");
        res.put("minServicePriceCost", price == null ? 0 : Math.round(Handlers.number(price.get("ratePerSqUnit"))));
        res.put("lastThirtyDaysTotalSr", recent);
        return res;
    }

    /** The user's (or the named customer's) requests at the pin code for any of the service types asked: [{requestType}]. */
    @SuppressWarnings("unchecked")
    static Object pinCodeAdvisories(StubServer s, Map<String, Object> req, String user) {
        List<Object> wanted = req.get("srTypeId") instanceof List ? (List<Object>) req.get("srTypeId") : List.of();
        List<Object> res = new ArrayList<>();
        for (Map<String, Object> sr : requests(s, user)) {
            if (!String.valueOf(sr.get("pincode")).equals(String.valueOf(req.get("pincode")))) continue;
            if (req.get("customerId") != null && !String.valueOf(req.get("customerId")).equals(String.valueOf(sr.get("requestedFor")))) continue;
            for (Object type : wanted) {
                if (!types(sr).contains(String.valueOf(type))) continue;
                res.add(Map.of("requestType", String.valueOf(Handlers.serviceTypeName(Handlers.catalogue(s, "sevicesAndBundles"), type))));
                break;
            }
        }
        return res;
    }

    /**
     * The vehicles that serve the pin code, each with the asked service types it does and its first free date and
     * slot: [{vehicleId, vehicleName, associatedSRs [{id, serviceName}], bookingDate, bookingSlot}].
     */
    @SuppressWarnings("unchecked")
    static Object vehicles(StubServer s, Map<String, Object> req) {
        List<Object> wanted = req.get("srTypeIds") instanceof List ? (List<Object>) req.get("srTypeIds") : List.of();
        List<Object> res = new ArrayList<>();
        for (Object o : Handlers.catalogue(s, "vehicles")) {
            Map<String, Object> v = (Map<String, Object>) o;
            if (!((List<Object>) v.get("pinCodes")).contains(String.valueOf(req.get("pincode")))) continue;
            List<Object> srs = new ArrayList<>();
            for (Object type : wanted) {
                if (((List<Object>) v.get("services")).stream().noneMatch(t -> String.valueOf(t).equals(String.valueOf(type)))) continue;
                Map<String, Object> sr = new LinkedHashMap<>();
                sr.put("id", type);
                sr.put("serviceName", Handlers.serviceTypeName(Handlers.catalogue(s, "sevicesAndBundles"), type));
                srs.add(sr);
            }
            if (srs.isEmpty()) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("vehicleId", v.get("vehicleId"));
            m.put("vehicleName", v.get("vehicleName"));
            m.put("associatedSRs", srs);
            for (Map<String, Object> day : freeDays(s, v)) {
                if (((List<Object>) day.get("slots")).isEmpty()) continue;
                m.put("bookingDate", day.get("date"));
                m.put("bookingSlot", ((List<Object>) day.get("slots")).get(0));
                break;
            }
            res.add(m);
        }
        return res;
    }

    /** The vehicle's days from tomorrow on, each with its slots that no request has booked: [{date, slots}]. */
    @SuppressWarnings("unchecked")
    static Object datesAndSlots(StubServer s, Map<String, Object> req) {
        for (Object o : Handlers.catalogue(s, "vehicles")) {
            Map<String, Object> v = (Map<String, Object>) o;
            if (String.valueOf(v.get("vehicleId")).equals(String.valueOf(req.get("vehicleId")))) return freeDays(s, v);
        }
        throw new StubServer.Failure(404, "E404", "No such vehicle");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> freeDays(StubServer s, Map<String, Object> v) {
        List<String> booked = new ArrayList<>(); // "date opening time" of the vehicle's bookings
        for (Object u : s.store.map("data").keySet()) {
            for (Map<String, Object> sr : requests(s, String.valueOf(u))) {
                for (Object m : sr.get("vehicleMappings") instanceof List ? (List<Object>) sr.get("vehicleMappings") : List.of()) {
                    Map<String, Object> b = (Map<String, Object>) m;
                    if (String.valueOf(v.get("vehicleId")).equals(String.valueOf(b.get("vehicleId"))) && b.get("bookingSlot") instanceof Map) {
                        booked.add(b.get("bookingDate") + " " + ((Map<String, Object>) b.get("bookingSlot")).get("openingTime"));
                    }
                }
            }
        }
        List<Map<String, Object>> days = new ArrayList<>();
        for (int k = 1; k <= ((Number) v.get("days")).intValue(); k++) {
            String date = LocalDate.now().plusDays(k).toString();
            List<Object> slots = new ArrayList<>();
            for (Object slot : (List<Object>) v.get("slots")) {
                if (!booked.contains(date + " " + ((Map<String, Object>) slot).get("openingTime"))) slots.add(slot);
            }
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("date", date);
            day.put("slots", slots);
            days.add(day);
        }
        return days;
    }


    /** The add-ons of the service type (isAddOnList 1): {userType, serviceType, totalServices {services, price}}; a vendor ask goes on as before. */
    @SuppressWarnings("unchecked")
    static Object addOns(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        if (!"1".equals(String.valueOf(req.get("isAddOnList")))) return Handlers.save(s, r, req, user);
        List<Object> services = new ArrayList<>();
        double sum = 0;
        for (Object o : Handlers.catalogue(s, "addOns")) {
            if (!String.valueOf(((Map<String, Object>) o).get("serviceId")).equals(String.valueOf(req.get("serviceTypeId")))) continue;
            services.add(o);
            sum += Handlers.number(((Map<String, Object>) o).get("price"));
        }
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("services", services);
        total.put("price", (int) sum);
        Map<String, Object> res = new LinkedHashMap<>();
        // empaneled where a vendor of data/vendors.json offers the service at the pin code, else the app's own company (vendor 1)
        res.put("userType", (Integer) ((Map<String, Object>) Vendors.list(s, req)).get("totalCount") > 0 ? "empaneled" : "utec");
        res.put("serviceType", Handlers.serviceTypeName(Handlers.catalogue(s, "sevicesAndBundles"), req.get("serviceTypeId")));
        res.put("totalServices", total);
        return res;
    }

    /** get-add-ons: the add-ons, vendor and shipping address that save-selected-addons kept for the service request asked for. */
    @SuppressWarnings("unchecked")
    static Object selectedAddOns(StubServer s, Map<String, Object> req, String user) {
        Map<String, Object> saved = (Map<String, Object>) s.store.map("data", user).getOrDefault("selectedAddons", Map.of()), res = new LinkedHashMap<>();
        if (!String.valueOf(saved.get("serviceId")).equals(String.valueOf(req.get("serviceRequestId")))) return res;
        res.put("vendor_id", saved.get("vendorId"));
        res.put("add_ons", saved.get("addOnId")); // [{id: the service, addonId: [its add-ons picked]}]
        res.put("shippingDetails", saved.get("shippingDetails"));
        return res;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> requests(StubServer s, String user) {
        List<Map<String, Object>> res = new ArrayList<>();
        for (Object o : Handlers.userList(s, user, "serviceRequests")) if (o instanceof Map) res.add((Map<String, Object>) o);
        return res;
    }

    /** A request's service types: serviceTypeId (one or a list) and those its vehicle bookings carry. */
    @SuppressWarnings("unchecked")
    private static List<String> types(Map<String, Object> sr) {
        List<String> res = new ArrayList<>();
        Object t = sr.get("serviceTypeId");
        for (Object o : t instanceof List ? (List<Object>) t : t == null ? List.of() : List.of(t)) res.add(String.valueOf(o));
        for (Object m : sr.get("vehicleMappings") instanceof List ? (List<Object>) sr.get("vehicleMappings") : List.of()) {
            Object ids = ((Map<String, Object>) m).get("associatedSRs");
            for (Object o : ids instanceof List ? (List<Object>) ids : List.of()) res.add(String.valueOf(o));
        }
        return res;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> entry(StubServer s, String collection, String key, Object value) {
        for (Object o : Handlers.catalogue(s, collection)) {
            if (value != null && String.valueOf(value).equals(String.valueOf(((Map<String, Object>) o).get(key)))) return (Map<String, Object>) o;
        }
        return null;
    }
}
