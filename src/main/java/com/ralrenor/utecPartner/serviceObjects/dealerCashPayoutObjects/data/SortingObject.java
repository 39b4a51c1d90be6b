/*
 * Pairs a column name with a sort order; both are free-form Strings that nothing here checks, set
 * by the constructor or the setters.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data;

public class SortingObject {

    private String column;
    private String order;

    public SortingObject() {
    }

    public String getColumn() {
        return this.column;
    }

    public String getOrder() {
        return this.order;
    }

    public void setColumn(final String column) {
        this.column = column;
    }

    public void setOrder(final String order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return "SortingObject(column=" + this.getColumn() + ", order=" + this.getOrder() + ")";
    }

    /**
     * Column comes before order, and both are Strings, so passing them swapped still compiles
     * without error.
     */
    public SortingObject(final String column, final String order) {
        this.column = column;
        this.order = order;
    }
}
