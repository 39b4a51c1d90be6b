/*
 * Carries a page number and a page size as floats, filled either by the two-argument constructor
 * or by the setters after the no-argument one.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data;

public class PaginationObject {

    private float page;
    private float limit;

    public PaginationObject() {
    }

    public float getLimit() {
        return this.limit;
    }

    public float getPage() {
        return this.page;
    }

    public void setLimit(final float limit) {
        this.limit = limit;
    }

    public void setPage(final float page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "PaginationObject(page=" + this.getPage() + ", limit=" + this.getLimit() + ")";
    }

    /**
     * Page comes before limit, and floats print with a decimal, so new PaginationObject(1, 20)
     * prints as "PaginationObject(page=1.0, limit=20.0)".
     */
    public PaginationObject(final float page, final float limit) {
        this.page = page;
        this.limit = limit;
    }
}
