/*
 * Each constant carries a fixed camel-case string key, returned by getValue. The key does not
 * always follow the constant name: DATE_TIME1 maps to dateForScheduledCall and PURPOSE maps to
 * purposeOfHomeBuilding.
 */
package com.ralrenor.utecPartner.activities.mandatory.helper;

import org.jetbrains.annotations.NotNull;

public enum ConstData {
    PLOT_AREA("plotArea"),
    PLOT_AREA_UNIT("plotAreaUnit"),
    ROOF_AREA("roofArea"),
    PLINTH_AREA("plinthArea"),
    IS_BOREWELL_AVAILABLE("isBorewellAvailable"),
    UNDERGROUND_TANK("undergroundTank"),
    STAGE_OF_CONSTRUCTION("stageOfConstruction"),
    DATE_TIME("dateTime"),
    DATE_TIME1("dateForScheduledCall"),
    PLAN_NAME("planName"),
    PLOT_SHAPE("plotShape"),
    PLOT_WIDTH("plotWidth"),
    PLOT_WIDTH_UNIT("plotWidthUnit"),
    NUMBER_OF_FLOOR("numberOfFloors"),
    IS_FRESH_CONSTRUCTION("isFreshConstruction"),
    RENT_ANY_SECTION("rentAnySectionOfProperty"),
    PURPOSE("purposeOfHomeBuilding");

    /**
     * Set once in the constructor from the literal beside each constant, so it is never null for
     * any declared constant.
     */
    @NotNull
    private final String value;

    ConstData(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
