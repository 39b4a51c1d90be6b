/*
 * Wrapper that Jackson 1.x fills from a JSON object whose data property holds one ArticleAem,
 * ignoring any other properties.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import com.ralrenor.utecPartner.models.ArticleAem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleInfoData {

    private ArticleAem data;

    /**
     * Jackson needs this no-argument constructor to build the wrapper before it calls setData.
     */
    public ArticleInfoData() {
    }

    public ArticleInfoData(ArticleAem data) {
        this.data = data;
    }

    public ArticleAem getData() {
        return data;
    }

    public void setData(ArticleAem data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ArticleInfoData(data=" + getData() + ")";
    }

}
