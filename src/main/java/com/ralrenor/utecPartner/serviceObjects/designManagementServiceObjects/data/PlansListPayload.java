/*
 * Wraps one list result for Jackson: a response list of PlansListObject entries, a totalCount and
 * an s3BasePath string. No logic ties these three values together.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansListPayload {
    /**
     * Never checked against totalCount, so the two can differ, for example 10 entries with
     * totalCount 240. Code must not use either one in place of the other.
     */
    private List<PlansListObject> response;
    private Integer totalCount;
    private String s3BasePath;

    public List<PlansListObject> getResponse() {
        return this.response;
    }

    public String getS3BasePath() {
        return this.s3BasePath;
    }

    public Integer getTotalCount() {
        return this.totalCount;
    }

    public void setResponse(final List<PlansListObject> response) {
        this.response = response;
    }

    public void setS3BasePath(final String s3BasePath) {
        this.s3BasePath = s3BasePath;
    }

    public void setTotalCount(final Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "PlansListPayload(response=" + this.getResponse() + ", totalCount=" + this.getTotalCount() + ", s3BasePath=" + this.getS3BasePath() + ")";
    }

    public PlansListPayload(final List<PlansListObject> response, final Integer totalCount, final String s3BasePath) {
        this.response = response;
        this.totalCount = totalCount;
        this.s3BasePath = s3BasePath;
    }

    /**
     * Jackson calls this no-arg constructor first and then runs the setters.
     */
    public PlansListPayload() {
    }
}
