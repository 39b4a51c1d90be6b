package com.ralrenor.utecPartner.activities.mandatory.api.model;

/**
 * Borewell row of the mandatory form: which of the two questions (borewell available,
 * underground water tank) are shown, and which of them must be answered.
 */
public class Borewell {
    private boolean isBorewellAvailable;
    private boolean isBorewellAvailableMandatory;
    private boolean isUnderWaterTank;
    private boolean isUnderWaterTankMandatory;

    public Borewell(boolean isBorewellAvailable, boolean isBorewellAvailableMandatory,
                    boolean isUnderWaterTank, boolean isUnderWaterTankMandatory) {
        this.isBorewellAvailable = isBorewellAvailable;
        this.isBorewellAvailableMandatory = isBorewellAvailableMandatory;
        this.isUnderWaterTank = isUnderWaterTank;
        this.isUnderWaterTankMandatory = isUnderWaterTankMandatory;
    }

    public boolean isBorewellAvailable() {
        return isBorewellAvailable;
    }

    public boolean isBorewellAvailableMandatory() {
        return isBorewellAvailableMandatory;
    }

    public boolean isUnderWaterTank() {
        return isUnderWaterTank;
    }

    public boolean isUnderWaterTankMandatory() {
        return isUnderWaterTankMandatory;
    }
}
