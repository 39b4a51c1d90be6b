/*
 * Wraps one year value held as a string, set in the constructor and changeable through
 * setUtclYear.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data;

public class UtclYear {
    private String utclYear;

    public String getUtclYear() {
        return utclYear;
    }

    public UtclYear(String utclYear) {
        this.utclYear = utclYear;
    }

    public void setUtclYear(String utclYear) {
        this.utclYear = utclYear;
    }
}
