/*
 * Extends RestRequest with a pagination object as its only content, settable by the constructor,
 * the setter or the public field.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.PaginationObject;

public class CNDetailsPendingPayoutRequest extends RestRequest {

    public PaginationObject pagination;

    public CNDetailsPendingPayoutRequest() {
    }

    public PaginationObject getPagination() {
        return this.pagination;
    }

    /**
     * Does nothing, so a request whose pagination is null passes this check. Its toString then
     * shows "pagination=null".
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    public void setPagination(final PaginationObject pagination) {
        this.pagination = pagination;
    }

    @Override
    public String toString() {
        return "CNDetailsPendingPayoutRequest(pagination=" + this.getPagination() + ")";
    }

    public CNDetailsPendingPayoutRequest(final PaginationObject pagination) {
        this.pagination = pagination;
    }
}
