/*
 * Paged request for related videos. It combines resource path, type and query parameters with a
 * list of playlist names and a boxed offset and limit, any of which may be null.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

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
public class GetVARelatedVideosSearchRequest extends RestRequest {
    private String queryParams;
    private String resourcePath;
    private String type;
    private List<String> playListName;
    private Long offset;
    private Long limit;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
