package com.ralrenor.stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the home-building stage service: the epics and stages of data/homeBuildingStages.json in their
 * order, the current stage of the user (or of the customer whose mobile number is sent with forCustomer) marked
 * isSelected; an update keeps the stage chosen as the current one.
 */
final class Stages {
    private Stages() {
    }

    /** The stage catalogue with the current stage marked; with epicName and stageName in the request, that stage becomes the current one. */
    @SuppressWarnings("unchecked")
    static Object stages(StubServer s, Map<String, Object> req, String user) {
        boolean customer = "true".equals(String.valueOf(req.get("forCustomer")));
        Object mobile = customer ? (req.get("customerMobile") != null ? req.get("customerMobile") : req.get("mobile")) : null;
        Map<String, Object> current = s.store.map("data", user, customer ? "homeBuildingStage:" + mobile : "homeBuildingStage");
        List<Object> catalogue = Handlers.catalogue(s, "homeBuildingStages");
        if (req.get("stageName") != null) {
            boolean known = false;
            for (Object o : catalogue) known |= String.valueOf(req.get("stageName")).equals(((Map<String, Object>) o).get("stageName"));
            if (!known) throw new StubServer.Failure(400, "E400", "No such stage: " + req.get("stageName"));
            current.put("epicName", req.get("epicName"));
            current.put("stageName", req.get("stageName"));
            current.put("updatedAt", Instant.now().toString());
            s.store.save();
        }
        List<Object> stages = new ArrayList<>();
        for (Object o : catalogue) {
            Map<String, Object> stage = new LinkedHashMap<>((Map<String, Object>) o);
            for (String k : List.of("epicName", "stageName", "stageDescription")) stage.put(k + "Translated", stage.get(k));
            stage.put("isSelected", stage.get("stageName").equals(current.get("stageName")) ? 1 : 0);
            stages.add(stage);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("loggedOn", current.get("updatedAt"));
        res.put("epicStageDetails", stages);
        return res;
    }
}
