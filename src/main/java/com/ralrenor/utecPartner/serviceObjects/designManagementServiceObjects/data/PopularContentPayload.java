/*
 * Wraps a list of PopularContentData together with an s3BasePath string and a count, all filled by
 * Jackson from JSON. The count is kept as given and is not computed from the list.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PopularContentPayload {
    /**
     * Null if the key is absent. count is independent of data.size(), so three entries with a
     * count of 20 are accepted as they are.
     */
    private List<PopularContentData> data;
    private String s3BasePath;
    private Integer count;

    public Integer getCount() {
        return this.count;
    }

    public List<PopularContentData> getData() {
        return this.data;
    }

    public String getS3BasePath() {
        return this.s3BasePath;
    }

    public void setCount(final Integer count) {
        this.count = count;
    }

    public void setData(final List<PopularContentData> data) {
        this.data = data;
    }

    public void setS3BasePath(final String s3BasePath) {
        this.s3BasePath = s3BasePath;
    }

    @Override
    public String toString() {
        return "PopularContentPayload(data=" + this.getData() + ", s3BasePath=" + this.getS3BasePath() + ", count=" + this.getCount() + ")";
    }

    public PopularContentPayload(final List<PopularContentData> data, final String s3BasePath, final Integer count) {
        this.data = data;
        this.s3BasePath = s3BasePath;
        this.count = count;
    }

    /**
     * Lets Jackson create the payload before it applies the setters.
     */
    public PopularContentPayload() {
    }
}
