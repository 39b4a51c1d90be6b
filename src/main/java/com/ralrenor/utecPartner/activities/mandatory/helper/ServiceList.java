/*
 * Gives each service constant a fixed int code through getValue. The codes run from 1 to 28 in
 * declaration order with no gaps, so no constant uses 0.
 */
package com.ralrenor.utecPartner.activities.mandatory.helper;

public enum ServiceList {
    SOLAR_SERVICE(1),
    ASK_THE_EXPERT(2),
    INDEPENDENT_VR(3),
    SITE_DEMO_FOR_MASONRY_AND_PLASTERING(4),
    CONCRETE_COMPRESSIVE_STRENGTH_TEST(5),
    ROOF_SLAB_CONCRETING_ASSISTANCE(6),
    CONCRETE_MIX_PROPORTIONING(7),
    COARSE_AGGREGATES_QUALITY_CHECK(8),
    SAND_QUALITY_CHECK(9),
    SITE_DEMO_FOR_COLUMN_AND_FOUNDATION(10),
    WATER_QUALITY_CHECK(11),
    DESIGN_IDEAS(12),
    VAASTU_SERVICE(13),
    RAINWATER_HARVESTING(14),
    ANTI_TERMITE_TREATMENT(15),
    FINANCIAL_SERVICE(16),
    DETAILED_ESTIMATION(17),
    TWO_D(18),
    THREE_D(19),
    CONCEPT_DESIGN_PACKAGE(20),
    ADVANCED_CONCEPT_DESIGN_PACKAGE(21),
    VISUALIZATION_PACKAGE(22),
    ADDITIONAL_2D_DESIGN_OPTION(23),
    VAASTU_REPORT(24),
    ADDITIONAL_3D_DESIGN_OPTION(25),
    THREE_D_FURNITURE_LAYOUT(26),
    PAINT_OPTION(27),
    NIGHT_MODE_3D(28);

    private final int value;

    ServiceList(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
