/*
 * Paged request that filters service requests by a status string and a list of filter strings,
 * with page size and offset as boxed Integers.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class ServiceFilterRequest extends RestRequest {
    private Integer pageSize;
    private Integer offset;
    private String status;
    private List<String> filters;

    /**
     * Parameter order is pageSize, offset, status, filters. pageSize and offset share a type, so
     * swapping them compiles but changes the page requested.
     */
    public ServiceFilterRequest(Integer pageSize, Integer offset, String status, List<String> filters) {
        this.pageSize = pageSize;
        this.offset = offset;
        this.status = status;
        this.filters = filters;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
