/*
 * Extends RestRequest to hold a pagination object plus a credit note generation month and year as
 * ints. Values come in by the constructor or the setters, and toString prints them in that order.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.PaginationObject;

public class CreditNoteListRequest extends RestRequest {

    public PaginationObject pagination;
    /**
     * No range check is made here, and the month stays 0 when the no-argument constructor is used
     * and the setter is never called.
     */
    private int creditNoteGenerationMonth;
    private int creditNoteGenerationYear;

    public CreditNoteListRequest() {
    }

    public int getCreditNoteGenerationMonth() {
        return this.creditNoteGenerationMonth;
    }

    public int getCreditNoteGenerationYear() {
        return this.creditNoteGenerationYear;
    }

    public PaginationObject getPagination() {
        return this.pagination;
    }

    /**
     * Left empty, so month 13, year 0 or a null pagination all pass without an exception.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    public void setCreditNoteGenerationMonth(final int creditNoteGenerationMonth) {
        this.creditNoteGenerationMonth = creditNoteGenerationMonth;
    }

    public void setCreditNoteGenerationYear(final int creditNoteGenerationYear) {
        this.creditNoteGenerationYear = creditNoteGenerationYear;
    }

    public void setPagination(final PaginationObject pagination) {
        this.pagination = pagination;
    }

    @Override
    public String toString() {
        return "CreditNoteListRequest(pagination=" + this.getPagination() + ", creditNoteGenerationMonth=" + this.getCreditNoteGenerationMonth() + ", creditNoteGenerationYear=" + this.getCreditNoteGenerationYear() + ")";
    }

    /**
     * Month precedes year and both are ints, so new CreditNoteListRequest(p, 5, 7) stores 5 as the
     * month and 7 as the year. Swapped arguments still compile.
     */
    public CreditNoteListRequest(final PaginationObject pagination, final int creditNoteGenerationMonth, final int creditNoteGenerationYear) {
        this.pagination = pagination;
        this.creditNoteGenerationMonth = creditNoteGenerationMonth;
        this.creditNoteGenerationYear = creditNoteGenerationYear;
    }
}
