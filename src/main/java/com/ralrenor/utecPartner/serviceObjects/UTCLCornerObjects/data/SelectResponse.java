/*
 * Holds a card number and three integer point totals, one each for RMC, BPD and cement, as read
 * from a service reply. Jackson ignores unknown properties when binding it, and toString prints
 * all four values.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectResponse {

    public String getCARD_NO() {
        return this.CARD_NO;
    }

    public int getRMC_POINTS() {
        return this.RMC_POINTS;
    }

    public int getBPD_POINTS() {
        return this.BPD_POINTS;
    }

    public int getCEMENT_POINTS() {
        return this.CEMENT_POINTS;
    }

    public void setCARD_NO(String CARD_NO) {
        this.CARD_NO = CARD_NO;
    }

    public void setRMC_POINTS(int RMC_POINTS) {
        this.RMC_POINTS = RMC_POINTS;
    }

    public void setBPD_POINTS(int BPD_POINTS) {
        this.BPD_POINTS = BPD_POINTS;
    }

    public void setCEMENT_POINTS(int CEMENT_POINTS) {
        this.CEMENT_POINTS = CEMENT_POINTS;
    }

    /**
     * Stays null when the reply has no card number.
     */
    private String CARD_NO;

    /**
     * The point totals are primitive ints, so a total missing from the reply reads as 0, the same
     * as a real zero balance.
     */
    private int RMC_POINTS;
    private int BPD_POINTS;
    private int CEMENT_POINTS;


    public String toString() {
        return "SelectResponse(CARD_NO=" + this.getCARD_NO() + ", RMC_POINTS=" + this.getRMC_POINTS() + ", BPD_POINTS=" + this.getBPD_POINTS() + ", CEMENT_POINTS=" + this.getCEMENT_POINTS() + ")";
    }
}
