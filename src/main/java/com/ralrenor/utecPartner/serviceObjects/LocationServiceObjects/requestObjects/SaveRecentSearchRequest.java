/*
 * Carries the body of a request to save a recent search: an address, a flag for whether the search
 * is made on behalf of a customer, and that customer's name. The fields are set through the
 * setters and read back through the getters and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;

public class SaveRecentSearchRequest extends RestRequest {
    private SaveAddressDetails address;
    private boolean forCustomer;
    private String customerName;

    public SaveAddressDetails getAddress() {
        return this.address;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public boolean isForCustomer() {
        return this.forCustomer;
    }

    /**
     * The body is empty, so this check never throws: a null address, or forCustomer set with no
     * customerName, passes through as it is.
     */
    @Override public void checkParameters() throws IllegalArgumentException {

    }

    public void setAddress(SaveAddressDetails address) {
        this.address = address;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setForCustomer(boolean forCustomer) {
        this.forCustomer = forCustomer;
    }

    public String toString() {
        return "SaveRecentSearchRequest(address=" + getAddress() + ", forCustomer=" + isForCustomer() + ", customerName=" + getCustomerName() + ")";
    }
}
