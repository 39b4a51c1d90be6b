/*
 * Request body for a buyer search, naming the field to search by and the value to look for.
 */
package com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class BuyerSearchRequest extends RestRequest {
    /**
     * The snake_case names let these fields map to the JSON keys search_by and search_value
     * without any renaming annotation.
     */
    public String search_by;
    public String search_value;

    public String getSearch_by() {
        return search_by;
    }

    public String getSearch_value() {
        return search_value;
    }

    public void setSearch_by(final String search_by) {
        this.search_by = search_by;
    }

    public void setSearch_value(final String search_value) {
        this.search_value = search_value;
    }

    @Override
    public String toString() {
        return "BuyerSearchRequest(search_by=" + getSearch_by() + ", search_value=" + getSearch_value() + ")";
    }

    /**
     * This override is empty, so any pair of values, nulls included, is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
