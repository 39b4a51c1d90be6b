/*
 * Response that maps the JSON array under result to GetFirstTimeUserVisitResult entries. Unknown
 * properties are ignored, and an absent array leaves the field null.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetFirstTimeUserVisitResult;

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
public class GetUserVisitedFirstTimeResponse extends RestResponse {
    private List<GetFirstTimeUserVisitResult> result;
}
