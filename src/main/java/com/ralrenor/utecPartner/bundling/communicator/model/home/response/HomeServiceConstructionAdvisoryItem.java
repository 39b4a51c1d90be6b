/*
 * Immutable Jackson model for one entry: icon, id, name and translated name, plus one AskExpert
 * item and a list of OnsiteConstruction items. All are nullable and read through the annotated
 * constructor, with unknown keys skipped.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.home.response;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class HomeServiceConstructionAdvisoryItem {

    @Nullable
    private final String serviceIcon;

    /**
     * Declared as Number, so the concrete boxed type depends on how Jackson reads the JSON value;
     * compare through intValue or longValue rather than equals.
     */
    @Nullable
    private final Number id;

    @Nullable
    private final String name;

    @Nullable
    private final String servicetranslatedName;

    @Nullable
    private final HomeServiceItem askExpert;

    @Nullable
    private final List<HomeServiceItem> onsiteConstruction;

    /**
     * The JSON keys AskExpert and OnsiteConstruction are capitalized while the parameters are not,
     * so the annotations set the mapping. The unchecked cast only changes the static element type
     * and stores the same list object, so later changes to the caller's list show through
     * getOnsiteConstruction.
     */
    @SuppressWarnings("unchecked")
    public HomeServiceConstructionAdvisoryItem(@JsonProperty("serviceIcon") @Nullable String serviceIcon,
                                               @JsonProperty("id") @Nullable Number id,
                                               @JsonProperty("name") @Nullable String name,
                                               @JsonProperty("servicetranslatedName") @Nullable String servicetranslatedName,
                                               @JsonProperty("AskExpert") @Nullable HomeServiceItem askExpert,
                                               @JsonProperty("OnsiteConstruction") @Nullable List<? extends HomeServiceItem> onsiteConstruction) {
        this.serviceIcon = serviceIcon;
        this.id = id;
        this.name = name;
        this.servicetranslatedName = servicetranslatedName;
        this.askExpert = askExpert;
        this.onsiteConstruction = (List<HomeServiceItem>) onsiteConstruction;
    }

    @Nullable
    public final HomeServiceItem getAskExpert() {
        return this.askExpert;
    }

    @Nullable
    public final Number getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final List<HomeServiceItem> getOnsiteConstruction() {
        return this.onsiteConstruction;
    }

    @Nullable
    public final String getServiceIcon() {
        return this.serviceIcon;
    }

    @Nullable
    public final String getServicetranslatedName() {
        return this.servicetranslatedName;
    }
}
