/*
 * Plain data holder for a budget amount and its unit label; Jackson ignores unknown JSON fields,
 * so extra keys in a payload don't fail deserialization, and toString prints both values.
 */
package com.ralrenor.utecPartner.threed.budget;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Budget {

    public Double amount;
    public String unit;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "Budget(amount=" + this.getAmount() + ", unit=" + this.getUnit() + ")";
    }
}
