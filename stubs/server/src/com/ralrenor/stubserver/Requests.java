package com.ralrenor.stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the service-request answers of the design services: a request created (create-service-request),
 * the partner's requests as My projects lists them (customer-services), a 3D request's draft read back with what
 * the request was created with (return-draft-request), a layout plan approved, and a 2D request taken on to 3D.
 */
final class Requests {
    private Requests() {
    }

    /**
     * The request added to the user's service requests; its id answered as {serviceId}, the object that the single
     * 2D design service and the live host's callers read, or as a list of it, the form of the other callers.
     */
    static Object create(StubServer s, StubServer.Route r, Map<String, Object> req, String user, String host) {
        Map<String, Object> one = new LinkedHashMap<>();
        Object made = Handlers.add(s, r, req, user);
        Notices.after(s, r, user, made); // its notification, as for a request added
        one.put("serviceId", ((Map<?, ?>) made).get("id"));
        boolean single = host.startsWith("svc-api-live.") || "2D_DESIGN".equals(typeName(Handlers.catalogue(s, "sevicesAndBundles"), req.get("serviceTypeId")));
        return single ? one : new ArrayList<>(List.of(one));
    }

    /** The name (such as 2D_DESIGN) of a service type in the catalogue of services and bundles. */
    static Object typeName(Object within, Object type) {
        if (within instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) within;
            if (type != null && String.valueOf(type).equals(String.valueOf(m.get("id"))) && m.get("name") != null) return m.get("name");
            within = new ArrayList<>(m.values());
        }
        for (Object o : within instanceof List ? (List<?>) within : List.of()) {
            Object name = typeName(o, type);
            if (name != null) return name;
        }
        return null;
    }

    /**
     * The user's requests that match the request's isReferred (0/1, stored as false/true), serviceStatus,
     * serviceCategoryId (the service type) and userId (whom it is for), a page of them: {callAgain, s3BasePath, result}.
     */
    @SuppressWarnings("unchecked")
    static Object list(StubServer s, Map<String, Object> req, String user) {
        List<Object> rows = new ArrayList<>();
        for (Object o : Handlers.userList(s, user, "serviceRequests")) {
            Map<String, Object> rec = (Map<String, Object>) o;
            String referred = flag(rec.get("isReferred")) ? "1" : "0";
            String status = rec.get("status") == null ? "Pending" : String.valueOf(rec.get("status"));
            if (req.get("isReferred") != null && !referred.equals(String.valueOf(req.get("isReferred")))) continue;
            if (req.get("serviceStatus") != null && !status.equalsIgnoreCase(String.valueOf(req.get("serviceStatus")))) continue;
            if (req.get("serviceCategoryId") != null && !String.valueOf(req.get("serviceCategoryId")).equals(String.valueOf(rec.get("serviceTypeId")))) continue;
            if (req.get("userId") != null && !String.valueOf(req.get("userId")).equals(String.valueOf(rec.get("requestedFor") == null ? user : rec.get("requestedFor")))) continue; // one customer's
            Map<String, Object> plot = rec.get("plotDetails") instanceof Map ? (Map<String, Object>) rec.get("plotDetails") : Map.of();
            Map<String, Object> house = rec.get("houseDetails") instanceof Map ? (Map<String, Object>) rec.get("houseDetails") : Map.of();
            String[] area = split(plot.get("plotArea"));
            Map<String, Object> price = new LinkedHashMap<>();
            price.put("pincode", rec.get("pincode"));
            price.put("plotArea", area[0]);
            price.put("plotAreaUnit", area[1]);
            price.put("floors", house.get("floorCount"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("serviceId", rec.get("id"));
            row.put("serviceTypeId", rec.get("serviceTypeId"));
            row.put("serviceName", rec.get("title"));
            row.put("serviceNameEn", rec.get("title"));
            row.put("serviceStatus", status);
            row.put("serviceStatusEn", status);
            row.put("userId", rec.get("requestedFor") == null ? Long.valueOf(user) : rec.get("requestedFor"));
            row.put("isReferred", Integer.valueOf(referred));
            row.put("isAtypical", "Atypical".equalsIgnoreCase(String.valueOf(rec.get("typeOfRequest"))) ? 1 : 0);
            row.put("isRequestAccepted", 1);
            row.put("isMandatoryDetailsFilled", 1);
            row.put("isSrSubmitted", flag(s.store.map("data", user, "drafts", String.valueOf(rec.get("id"))).get("isSrSubmitted")) ? 1 : 0); // once its draft is submitted
            row.put("modeChosen", rec.get("modeChosen"));
            row.put("isPaymentComplete", flag(rec.get("isPaid")) ? 0 : 1); // a paid service stays unpaid here (no receipt is kept)
            row.put("skuType", rec.get("skuType"));
            row.put("createdAt", rec.get("createdAt"));
            row.put("createdOn", Instant.parse(String.valueOf(rec.get("createdAt"))).toEpochMilli());
            row.put("priceDetails", price);
            rows.add(row);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("callAgain", false);
        res.put("s3BasePath", "");
        res.put("result", Handlers.page(rows, req));
        return res;
    }

    /** true, 1 or "1" (a flag the app sends as a boolean or a number). */
    private static boolean flag(Object v) {
        return v != null && ("true".equalsIgnoreCase(String.valueOf(v)) || "1".equals(String.valueOf(v)));
    }

    /** "1200 sq.ft" as its number and unit. */
    private static String[] split(Object area) {
        String a = area == null ? "" : String.valueOf(area).trim();
        int k = a.indexOf(' ');
        return k < 0 ? new String[]{a.isEmpty() ? null : a, null} : new String[]{a.substring(0, k), a.substring(k + 1).trim()};
    }

    /**
     * A request's draft (data/views/draftRequestItem.json): the steps saved for it, over what the request was
     * created with: its service's name, config id (requestTypeId), user, vendor and pin code, the call booked with
     * it, its purpose, its plot (with the setbacks' standard space and the vaastu step) and house details, whether it
     * is atypical and why, and the plot's dimensions (area, unit and shape) from its plot details; a step not saved
     * yet is an empty object.
     */
    @SuppressWarnings("unchecked")
    static Object draft(StubServer s, Map<String, Object> req, String user) {
        Object id = req.get("serviceReqId");
        Map<String, Object> merged = new LinkedHashMap<>();
        for (Object o : Handlers.userList(s, user, "serviceRequests")) {
            Map<String, Object> rec = (Map<String, Object>) o;
            if (!String.valueOf(rec.get("id")).equals(String.valueOf(id))) continue;
            merged.put("serviceRequestId", rec.get("id"));
            merged.put("serviceName", typeName(Handlers.catalogue(s, "sevicesAndBundles"), rec.get("serviceTypeId")));
            merged.put("pincode", rec.get("pincode"));
            merged.put("requestTypeId", rec.get("serviceTypeId")); // its service's config id, which the order is priced by
            merged.put("userId", rec.get("requestedFor") == null ? Long.valueOf(user) : rec.get("requestedFor"));
            merged.put("vendorId", rec.get("vendorId"));
            merged.put("dateForScheduledCall", rec.get("dateForScheduledCall")); // the call booked when it was raised
            merged.put("timeSlotForScheduledCall", rec.get("timeForScheduledCall"));
            merged.put("typeOfRequest", rec.get("typeOfRequest"));
            merged.put("purposeOfHomeBuilding", rec.get("purposeOfHomeBuilding"));
            merged.put("isAtypical", "Atypical".equalsIgnoreCase(String.valueOf(rec.get("typeOfRequest"))));
            merged.put("reasonForAtypical", rec.get("reasonForAtypical"));
            merged.put("plotDetails", rec.get("plotDetails"));
            if (rec.get("houseDetails") instanceof Map) merged.put("floorCount", ((Map<?, ?>) rec.get("houseDetails")).get("floorCount"));
            if (rec.get("plotDetails") instanceof Map) {
                Map<String, Object> plot = (Map<String, Object>) rec.get("plotDetails");
                String[] area = split(plot.get("plotArea"));
                Map<String, Object> dims = new LinkedHashMap<>();
                dims.put("plotArea", area[0]);
                dims.put("plotAreaUnit", area[1]);
                dims.put("plotShape", plot.get("plotShape"));
                merged.put("plotDimensions", dims);
            }
            merged.putAll(s.store.map("data", user, "drafts", String.valueOf(id)));
            if (merged.get("plotDetails") instanceof Map) { // the setbacks' standard space and the vaastu step, read with the plot
                Map<String, Object> plot = new LinkedHashMap<>((Map<String, Object>) merged.get("plotDetails"));
                plot.put("isSetbackStandardSpace", Boolean.TRUE.equals(merged.get("isSetbackStandardSpace")));
                if (merged.get("levelVaastu") != null) plot.put("levelVastu", String.valueOf(merged.get("levelVaastu")).replaceAll("\\.0$", ""));
                plot.put("additionalConsiderationVastu", merged.get("additionalConsiderationVaastu"));
                merged.put("plotDetails", plot);
            }
            for (String step : List.of("additionalRequirements", "carParking", "bikeParking", "mainRoadDirection", "plotFacing", "sideGap",
                    "sideAdditionalSpecificaton", "sideWithWindow", "plotSideImages", "familyDetails", "budget")) merged.putIfAbsent(step, new LinkedHashMap<>()); // a step not saved yet: empty
        }
        return Handlers.itemViews(s, "draftRequest", List.of(merged)).get(0);
    }

    /** A step of a request's draft saved (save-draft-request): merged into that request's draft, its tab kept among the steps done. */
    static Object saveDraft(StubServer s, Map<String, Object> req, String user) {
        String id = String.valueOf(req.get("serviceRequestId"));
        s.store.map("data", user, "drafts", id).putAll(Handlers.clean(req));
        List<Object> tabs = s.store.list("data", user, "drafts", id, "tabs");
        if (req.get("serviceTab") != null && !tabs.contains(req.get("serviceTab"))) tabs.add(req.get("serviceTab"));
        s.store.save();
        return s.store.map("data", user, "drafts", id);
    }

    /**
     * The steps of a layout plan request done (get-plot-home-details), by the tabs its draft saved: the home's four
     * (family, rough sketch, rooms, vaastu) and the plot's, five for a rectangular plot (dimensions, entrance, site
     * surroundings, setbacks, floors), three for another (site diagram, entrance, floors); the plot's shape as the
     * request was raised with it, and whether its call is booked (with the request, or as a step).
     */
    static Object plotHome(StubServer s, Map<String, Object> req, String user) {
        Map<String, Object> rec = request(s, user, req.get("serviceRequestId"));
        List<Object> tabs = s.store.list("data", user, "drafts", String.valueOf(rec.get("id")), "tabs");
        Object shape = rec.get("plotDetails") instanceof Map ? ((Map<?, ?>) rec.get("plotDetails")).get("plotShape") : null;
        boolean other = "non-rectangular".equals(shape);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("home", done(tabs, "family_details", "rough_sketch_image", "room_requirements", "vaastu_requirements"));
        res.put("plot", other ? done(tabs, "site_diagram", "plot_entrance_direction", "floors")
                : done(tabs, "plot_dimension", "plot_entrance_direction", "site_surroundings", "setbacks", "floors"));
        res.put("plotShape", other ? shape : "rectangular");
        res.put("callSchedule", rec.get("dateForScheduledCall") != null || tabs.contains("schedule_call"));
        return res;
    }

    private static List<Boolean> done(List<Object> tabs, String... steps) {
        List<Boolean> res = new ArrayList<>();
        for (String step : steps) res.add(tabs.contains(step));
        return res;
    }

    /** How the data of a request is shared (updatedPostModeChosen), kept on the request as its modeChosen. */
    static Object mode(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        request(s, user, req.get("serviceRequestId")).put("modeChosen", req.get("typeOfRequest"));
        return Handlers.save(s, r, req, user);
    }

    /**
     * The plan approved for a request: the catalogue's layout plan of the request's planId, kept as the user's
     * approved plan. planId 0 (no plan picked) archives the request instead: it is kept as Archived at its stage.
     */
    @SuppressWarnings("unchecked")
    static Object approve(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        Object id = req.get("requestId") != null ? req.get("requestId") : req.get("serviceRequestId");
        if (Handlers.number(req.get("planId")) == 0) {
            Map<String, Object> request = request(s, user, id);
            request.put("status", "Archived");
            request.put("archivedStage", req.get("stage"));
            s.store.save();
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("serviceRequestId", request.get("id"));
            res.put("status", request.get("status"));
            res.put("message", "Request " + request.get("id") + " is archived");
            return res;
        }
        Map<String, Object> plan = new LinkedHashMap<>();
        for (Object o : Handlers.catalogue(s, "layoutPlans")) {
            if (String.valueOf(((Map<?, ?>) o).get("planId")).equals(String.valueOf(req.get("planId")))) plan.putAll((Map<String, Object>) o);
        }
        if (plan.isEmpty()) throw new StubServer.Failure(404, "E404", "No such layout plan");
        plan.put("isApproved", true);
        plan.put("planStatus", "Approved");
        plan.put("serviceRequestId", id);
        plan.put("stage", req.get("stage"));
        s.store.map("data", user).put(r.collection, plan);
        s.store.save();
        Map<String, Object> res = new LinkedHashMap<>(plan);
        res.put("message", r.messages);
        return res;
    }

    /** The user's service request of that id; 404 when the user has none. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> request(StubServer s, String user, Object id) {
        for (Object o : Handlers.userList(s, user, "serviceRequests")) {
            if (String.valueOf(((Map<?, ?>) o).get("id")).equals(String.valueOf(id))) return (Map<String, Object>) o;
        }
        throw new StubServer.Failure(404, "E404", "No such service request");
    }

    /**
     * A VR visit rescheduled for a request (srId): its date and time (none: decided later) and store, kept on the
     * request, where designRequestDetail answers it.
     */
    static Object visit(StubServer s, Map<String, Object> req, String user) {
        Map<String, Object> request = request(s, user, req.get("srId"));
        Map<String, Object> visit = new LinkedHashMap<>();
        visit.put("vrVisitDate", req.get("followUpDate"));
        visit.put("vrVisitTime", req.get("followUpTime"));
        visit.put("storeName", req.get("storeName"));
        visit.put("storeAddress", req.get("storeAddress"));
        visit.put("residentialAddress", req.get("plotDetails") instanceof Map ? ((Map<?, ?>) req.get("plotDetails")).get("plotAddress") : null);
        request.put("threeDToVR", visit);
        s.store.save();
        return visit;
    }

    /**
     * A design request as the design detail screens read it (designRequestDetail, MyDesignDetailVr): the user's
     * request of serviceRequestId with its plot and house, its layout plan step In Progress until a plan is approved
     * for it, then Completed with that plan, and its VR visit as last rescheduled.
     */
    @SuppressWarnings("unchecked")
    static Object design(StubServer s, Map<String, Object> req, String user) {
        Map<String, Object> request = request(s, user, req.get("serviceRequestId"));
        Object approved = s.store.map("data", user).get("planApproved");
        boolean done = approved instanceof Map && String.valueOf(request.get("id")).equals(String.valueOf(((Map<?, ?>) approved).get("serviceRequestId")));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("serviceRequestId", request.get("id"));
        res.put("planName", request.get("planName"));
        res.put("typeOfRequest", request.get("typeOfRequest"));
        res.put("plotDetails", request.get("plotDetails"));
        res.put("houseDetails", request.get("houseDetails"));
        res.put("requestedOn", request.get("createdAt"));
        res.put("ideaToTwoD", Map.of("status", done ? "Completed" : "In Progress"));
        if (done) res.put("approvedPlan", approved);
        res.put("threeDToVR", request.get("threeDToVR"));
        return res;
    }

    /** A 2D request taken on to 3D: a new 3D design request, for the 2D request's plot and house, answered with its ids. */
    @SuppressWarnings("unchecked")
    static Object to3d(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        Map<String, Object> threeD = Handlers.clean(req);
        threeD.remove("serviceRequestId");
        threeD.put("parentRequestId", req.get("serviceRequestId"));
        threeD.put("serviceTypeId", 19);
        StubServer.Route add = new StubServer.Route();
        add.collection = "serviceRequests";
        Map<String, Object> made = (Map<String, Object>) Handlers.add(s, add, threeD, user);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("serviceRequestId", made.get("id"));
        res.put("designRequestId", req.get("serviceRequestId"));
        res.put("message", r.messages);
        return res;
    }
}
