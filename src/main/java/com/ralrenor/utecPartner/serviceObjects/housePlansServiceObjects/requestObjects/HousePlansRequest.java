/*
 * Request for house plans carrying two ints, start and rows, and a DesignLibraryFilters filter.
 * Because checkParameters is empty, any values pass unchecked.
 */
package com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.requestObjects;

import com.ralrenor.utecPartner.models.DesignLibraryFilters;
import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class HousePlansRequest extends RestRequest {
    private int start;
    private int rows;
    private DesignLibraryFilters filter;

    /**
     * Accepts every input, including zero or negative start and rows and a null filter, so callers
     * cannot rely on this hook to reject bad values.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
        // No validations
    }
}
