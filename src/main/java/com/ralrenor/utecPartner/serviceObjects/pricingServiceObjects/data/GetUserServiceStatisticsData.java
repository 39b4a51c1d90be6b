/*
 * Holds a user's service statistics: a cost type label, a minimum price cost and a
 * last-thirty-days total. Jackson fills all three through the annotated constructor, and each
 * value can be null and can be replaced later through its setter.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

public final class GetUserServiceStatisticsData {
    @Nullable
    private String serviceCostType;
    @Nullable
    private Long minServicePriceCost;
    @Nullable
    private Long lastThirtyDaysTotalSr;

    @Nullable
    public final Long getLastThirtyDaysTotalSr() {
        return this.lastThirtyDaysTotalSr;
    }

    public final void setLastThirtyDaysTotalSr(@Nullable Long lastThirtyDaysTotalSr) {
        this.lastThirtyDaysTotalSr = lastThirtyDaysTotalSr;
    }

    @Nullable
    public final Long getMinServicePriceCost() {
        return this.minServicePriceCost;
    }

    public final void setMinServicePriceCost(@Nullable Long minServicePriceCost) {
        this.minServicePriceCost = minServicePriceCost;
    }

    @Nullable
    public final String getServiceCostType() {
        return this.serviceCostType;
    }

    public final void setServiceCostType(@Nullable String serviceCostType) {
        this.serviceCostType = serviceCostType;
    }

    /**
     * The parameter order (minimum cost, cost type, thirty-day total) differs from the field
     * order, so positional callers must follow this signature. Each JSON name is matched to its
     * parameter by annotation, so any field missing from the JSON arrives as null.
     */
    public GetUserServiceStatisticsData(@JsonProperty("minServicePriceCost") @Nullable Long minServicePriceCost,
                                        @JsonProperty("serviceCostType") @Nullable String serviceCostType,
                                        @JsonProperty("lastThirtyDaysTotalSr") @Nullable Long lastThirtyDaysTotalSr) {
        super();
        this.minServicePriceCost = minServicePriceCost;
        this.serviceCostType = serviceCostType;
        this.lastThirtyDaysTotalSr = lastThirtyDaysTotalSr;
    }
}
