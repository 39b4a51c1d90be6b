/*
 * General search request whose public fields cover paging, filters, persona, language, favourites
 * and service details.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylesFilter;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class GetSearchRequest extends RestRequest {
    public List<QueryObject> query;
    public Long offset;
    public Long limit;
    public List<Object> typeValue;
    public PlansPagination pagination;
    public PlansFilter filter;
    /**
     * filter and filters are distinct fields of different types, PlansFilter and StylesFilter.
     */
    public StylesFilter filters;
    public String queryParams;
    public String serviceType;
    public Long pincode;
    public String persona;
    public String serviceRequestId;
    public String language;
    public String favouriteResourcePath;
    public String favouriteType;
    public String queries;

    /**
     * Fills only query, limit and offset, and leaves every other field null. The parameters come
     * in the order limit then offset, the reverse of the field declarations, so swapping them at a
     * call site would request the wrong page.
     */
    public GetSearchRequest(List<QueryObject> query, Long limit, Long offset) {
        this.query = query;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
