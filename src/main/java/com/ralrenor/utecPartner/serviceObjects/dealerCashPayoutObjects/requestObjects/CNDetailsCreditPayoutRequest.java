/*
 * Extends RestRequest to carry a credit note id and a pagination object. Values come in by the
 * constructor or the setters, and toString nests the pagination object's own toString.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.PaginationObject;

public class CNDetailsCreditPayoutRequest extends RestRequest {

    private String credit_note_id;
    /**
     * Public as well as exposed by a getter and a setter, so all three routes read or replace the
     * same reference.
     */
    public PaginationObject pagination;

    public CNDetailsCreditPayoutRequest() {
    }

    public String getCredit_note_id() {
        return this.credit_note_id;
    }

    public PaginationObject getPagination() {
        return this.pagination;
    }

    /**
     * Empty body, so no IllegalArgumentException is raised for any values, including a null id or
     * a null pagination.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    public void setCredit_note_id(final String credit_note_id) {
        this.credit_note_id = credit_note_id;
    }

    public void setPagination(final PaginationObject pagination) {
        this.pagination = pagination;
    }

    @Override
    public String toString() {
        return "CNDetailsCreditPayoutRequest(credit_note_id=" + this.getCredit_note_id() + ", pagination=" + this.getPagination() + ")";
    }

    public CNDetailsCreditPayoutRequest(final String credit_note_id, final PaginationObject pagination) {
        this.credit_note_id = credit_note_id;
        this.pagination = pagination;
    }
}
