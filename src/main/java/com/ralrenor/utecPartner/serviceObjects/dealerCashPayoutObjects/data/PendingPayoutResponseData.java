/*
 * Describes one claimed item: customer name, mobile and product name as Strings, a claim date kept
 * as text, and a float amount. It is built by the five-argument constructor or by the setters, and
 * toString prints every field.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data;

public class PendingPayoutResponseData {

    private String customer_name;
    private String customer_mobile;
    private String product_name;
    /**
     * Kept as plain text; nothing here parses or checks its format.
     */
    private String claimed_date;
    /**
     * A float, so decimal amounts are approximate: 0.1 is stored as the nearest binary value, and
     * 1500 prints as 1500.0 in toString.
     */
    private float claimed_amount;

    public PendingPayoutResponseData() {
    }

    public float getClaimed_amount() {
        return this.claimed_amount;
    }

    public String getClaimed_date() {
        return this.claimed_date;
    }

    public String getCustomer_mobile() {
        return this.customer_mobile;
    }

    public String getCustomer_name() {
        return this.customer_name;
    }

    public String getProduct_name() {
        return this.product_name;
    }

    public void setClaimed_amount(final float claimed_amount) {
        this.claimed_amount = claimed_amount;
    }

    public void setClaimed_date(final String claimed_date) {
        this.claimed_date = claimed_date;
    }

    public void setCustomer_mobile(final String customer_mobile) {
        this.customer_mobile = customer_mobile;
    }

    public void setCustomer_name(final String customer_name) {
        this.customer_name = customer_name;
    }

    public void setProduct_name(final String product_name) {
        this.product_name = product_name;
    }

    @Override
    public String toString() {
        return "PendingPayoutResponseData(customer_name=" + this.getCustomer_name() + ", customer_mobile=" + this.getCustomer_mobile() + ", product_name=" + this.getProduct_name() + ", claimed_date=" + this.getClaimed_date() + ", claimed_amount=" + this.getClaimed_amount() + ")";
    }

    /**
     * The four Strings come first, in the order name, mobile, product, date, so swapped string
     * arguments still compile; any string left unset stays null and prints as "null".
     */
    public PendingPayoutResponseData(final String customer_name, final String customer_mobile, final String product_name, final String claimed_date, final float claimed_amount) {
        this.customer_name = customer_name;
        this.customer_mobile = customer_mobile;
        this.product_name = product_name;
        this.claimed_date = claimed_date;
        this.claimed_amount = claimed_amount;
    }
}
