/*
 * Extends RestRequest to combine a pagination object, a search string and a sorting object. Each
 * is set by the constructor or a setter, and pagination and Sorting can also be set through their
 * public fields.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.PaginationObject;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.SortingObject;

public class PendingCreditNoteListRequest extends RestRequest {

    public PaginationObject pagination;
    private String searchString;
    /**
     * Public field with a capitalised name; getSorting and setSorting read and write it, and
     * toString labels it "Sorting=".
     */
    public SortingObject Sorting;

    public PendingCreditNoteListRequest() {
    }

    public PaginationObject getPagination() {
        return this.pagination;
    }

    public String getSearchString() {
        return this.searchString;
    }

    public SortingObject getSorting() {
        return this.Sorting;
    }

    /**
     * Empty, so null or empty search text and a missing pagination or sorting object raise no
     * exception.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    public void setPagination(final PaginationObject pagination) {
        this.pagination = pagination;
    }

    public void setSearchString(final String searchString) {
        this.searchString = searchString;
    }

    public void setSorting(final SortingObject Sorting) {
        this.Sorting = Sorting;
    }

    @Override
    public String toString() {
        return "PendingCreditNoteListRequest(pagination=" + this.getPagination() + ", searchString=" + this.getSearchString() + ", Sorting=" + this.getSorting() + ")";
    }

    /**
     * Arguments come in the order pagination, search string, sorting, which is also the order
     * toString prints them.
     */
    public PendingCreditNoteListRequest(final PaginationObject pagination, final String searchString, final SortingObject Sorting) {
        this.pagination = pagination;
        this.searchString = searchString;
        this.Sorting = Sorting;
    }
}
