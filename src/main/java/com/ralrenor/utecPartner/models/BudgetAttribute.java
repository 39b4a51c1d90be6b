/*
 * Pairs a quantity multiplier with a price for one budget line; BudgetCalculator multiplies the
 * two by the built-up area and sums the products across all lines.
 */
package com.ralrenor.utecPartner.models;

public class BudgetAttribute {
    private double qtyMultiplier;
    private double price;

    /**
     * The multiplier comes first and the price second, matching the order BudgetCalculator passes
     * them in.
     */
    public BudgetAttribute(double qtyMultiple, double price)
    {
        this.price=price;
        this.qtyMultiplier=qtyMultiple;
    }
    public double getPrice() {
        return price;
    }

    public double getQtyMultiplier() {
        return qtyMultiplier;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQtyMultiplier(double qtyMultiplier) {
        this.qtyMultiplier = qtyMultiplier;
    }
}
