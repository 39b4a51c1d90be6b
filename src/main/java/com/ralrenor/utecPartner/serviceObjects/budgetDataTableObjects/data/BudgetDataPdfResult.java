/*
 * Holds one download link for a generated budget PDF. The field is public and also has a getter
 * and setter, so it can be read or written either way; toString shows it.
 */
package com.ralrenor.utecPartner.serviceObjects.budgetDataTableObjects.data;

public class BudgetDataPdfResult {

    public String downloadLink;

    public BudgetDataPdfResult() {
    }

    public String getDownloadLink() {
        return this.downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    @Override
    public String toString() {
        return "BudgetDataPdfResult(downloadLink=" + this.getDownloadLink() + ")";
    }

    public BudgetDataPdfResult(String downloadLink) {
        this.downloadLink = downloadLink;
    }
}
