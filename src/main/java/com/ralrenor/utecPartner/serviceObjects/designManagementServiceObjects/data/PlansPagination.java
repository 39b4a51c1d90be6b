/*
 * Carries a page number and a limit as a bean mapped by Jackson. Neither value is range-checked,
 * so null, zero or negative numbers pass through unchanged.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansPagination {
    /**
     * Both fields are Integer, so an absent key stays null instead of becoming 0. This class fixes
     * no starting value for page.
     */
    private Integer page;
    private Integer limit;

    public Integer getLimit() {
        return this.limit;
    }

    public Integer getPage() {
        return this.page;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "PlansPagination(page=" + this.getPage() + ", limit=" + this.getLimit() + ")";
    }

    public PlansPagination(final Integer page, final Integer limit) {
        this.page = page;
        this.limit = limit;
    }

    public PlansPagination() {
    }
}
