/*
 * Gives each constant a fixed int code through getValue: codes run 0 to 11 in declaration order,
 * and Default stands apart at 1000.
 */
package com.ralrenor.utecPartner.activities.mandatory.helper;

public enum MandatoryData {
    DETAILS(0),
    PLOT(1),
    FLOOR(2),
    UPLOAD_MODALS(3),
    UPLOAD_IMAGES(4),
    QUESTIONS(5),
    BOREWELL(6),
    PURPOSE(7),
    STAGE(8),
    DATE(9),
    LOGO(10),
    DELIVERY_EMAIL(11),
    Default(1000);

    private final int value;

    MandatoryData(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
