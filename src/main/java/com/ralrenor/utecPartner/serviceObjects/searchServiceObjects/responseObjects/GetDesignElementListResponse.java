/*
 * Response whose result is a list of DesignElementTypeList entries. If the JSON omits result, the
 * field stays null rather than becoming an empty list.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utecPartner.models.DesignElementTypeList;
import com.ralrenor.utecPartner.restObjects.RestResponse;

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
public class GetDesignElementListResponse extends RestResponse {
    private List<DesignElementTypeList> result;
}
