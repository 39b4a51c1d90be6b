/*
 * Request for related articles, built either through the five-argument constructor or through the
 * no-arg one plus setters.
 */
package com.ralrenor.utecPartner.serviceObjects.learnRealatedArticleVideos;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class RealatedArticleRequest extends RestRequest {
    private String type;
    private Long limit;
    private Long offset;
    private String resourcePath;
    private String solutionTag;

    /**
     * Arguments follow the order type, limit, offset, resourcePath, solutionTag; limit and offset
     * are boxed Longs, so null leaves them unset instead of zero.
     */
    public RealatedArticleRequest(String type, Long limit, Long offset, String resourcePath, String solutionTag) {
        this.type = type;
        this.limit = limit;
        this.offset = offset;
        this.resourcePath = resourcePath;
        this.solutionTag = solutionTag;
    }

    /**
     * Performs no checks, so any mix of fields passes, including all null.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
