/*
 * Maps the reply to a budget table request: a text status, a numeric status code and a
 * BudgetDataPdfResult holding the download link. Jackson fills it and skips unknown properties.
 */
package com.ralrenor.utecPartner.serviceObjects.budgetDataTableObjects.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.budgetDataTableObjects.data.BudgetDataPdfResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetDataTableResponce extends RestResponse {
    /**
     * The overridden getStatus and setStatus use this field, so calls made through a RestResponse
     * reference also read and write it.
     */
    private String status;

    private Integer statusCode;
    private BudgetDataPdfResult result;

    /**
     * The constructor is private, so other code cannot create instances with new.
     */
    private BudgetDataTableResponce() {
    }

    public BudgetDataPdfResult getResult() {
        return this.result;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }

    public void setResult(BudgetDataPdfResult result) {
        this.result = result;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "BudgetDataTableResponce(status=" + this.getStatus() + ", statusCode=" + this.getStatusCode() + ", result=" + this.getResult() + ")";
    }
}
