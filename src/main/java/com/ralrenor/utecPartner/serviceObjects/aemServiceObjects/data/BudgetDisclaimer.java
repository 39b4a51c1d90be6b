/*
 * Wrapper that Jackson 1.x fills from a JSON object whose data property holds a
 * BudgetDisclaimerData, ignoring unknown properties.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetDisclaimer {
    /**
     * Stays null when the response has no data property, and toString then prints data=null.
     */
    private BudgetDisclaimerData data;

    public BudgetDisclaimer() {
    }

    public BudgetDisclaimer(BudgetDisclaimerData data) {
        this.data = data;
    }

    public BudgetDisclaimerData getData() {
        return data;
    }

    public void setData(BudgetDisclaimerData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BudgetDisclaimer(data=" + getData() + ")";
    }
}
