/*
 * Carries the shown and required flags for the two yes-or-no questions of the questions row.
 * MandatoryPageActivity creates it as (true, true, false, false): the new-construction question is
 * shown and required, and the rent question is hidden and optional.
 */
package com.ralrenor.utecPartner.activities.mandatory.api.model;

/**
 * Questions row of the mandatory form: whether the "new construction" and "rent any section"
 * questions are shown, and whether each must be answered.
 */
public class Questions {
    private boolean isFresh;
    private boolean isFreshMandatory;
    private boolean rentAny;
    private boolean rentAnyMandatory;

    public Questions(boolean isFresh, boolean isFreshMandatory, boolean rentAny, boolean rentAnyMandatory) {
        this.isFresh = isFresh;
        this.isFreshMandatory = isFreshMandatory;
        this.rentAny = rentAny;
        this.rentAnyMandatory = rentAnyMandatory;
    }

    public boolean isFresh() {
        return isFresh;
    }

    public void setFresh(boolean fresh) {
        this.isFresh = fresh;
    }

    public boolean isFreshMandatory() {
        return isFreshMandatory;
    }

    public void setFreshMandatory(boolean freshMandatory) {
        this.isFreshMandatory = freshMandatory;
    }

    /**
     * The rent flags use get* rather than is*, so Kotlin code reads them as the properties rentAny
     * and rentAnyMandatory.
     */
    public boolean getRentAny() {
        return rentAny;
    }

    public void setRentAny(boolean rentAny) {
        this.rentAny = rentAny;
    }

    public boolean getRentAnyMandatory() {
        return rentAnyMandatory;
    }

    public void setRentAnyMandatory(boolean rentAnyMandatory) {
        this.rentAnyMandatory = rentAnyMandatory;
    }
}
