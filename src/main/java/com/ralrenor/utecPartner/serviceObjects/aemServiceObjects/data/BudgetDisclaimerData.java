/*
 * Single-string payload read from a JSON property named rte, with any other properties ignored
 * during deserialization.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetDisclaimerData {
    /**
     * The value is stored and returned exactly as it was read, with no parsing or trimming.
     */
    private String rte;

    public BudgetDisclaimerData() {
    }

    public BudgetDisclaimerData(String rte) {
        this.rte = rte;
    }

    public String getRte() {
        return rte;
    }

    public void setRte(String rte) {
        this.rte = rte;
    }

    @Override
    public String toString() {
        return "BudgetDisclaimerData(rte=" + getRte() + ")";
    }
}
