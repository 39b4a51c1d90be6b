/*
 * Groups two int totals, an int date field and a list of CNoteData into one holder. It is filled
 * either all at once by the four-argument constructor or field by field through the setters, and
 * toString prints every field, including the list.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data;

import java.util.List;

public class PendingPayoutData {

    private int total_payout_cash;
    private int total_payout_points;
    /**
     * Stored as an int, unlike the String field of the same name in TotalPendingPayoutData, so a
     * value moving between the two needs converting.
     */
    private int credit_note_generation_date;
    private List<CNoteData> data;

    public PendingPayoutData() {
    }

    public int getCredit_note_generation_date() {
        return this.credit_note_generation_date;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object; it is null until set by the setter or the constructor.
     */
    public List<CNoteData> getData() {
        return this.data;
    }

    public int getTotal_payout_cash() {
        return this.total_payout_cash;
    }

    public int getTotal_payout_points() {
        return this.total_payout_points;
    }

    public void setCredit_note_generation_date(final int credit_note_generation_date) {
        this.credit_note_generation_date = credit_note_generation_date;
    }

    public void setData(final List<CNoteData> data) {
        this.data = data;
    }

    public void setTotal_payout_cash(final int total_payout_cash) {
        this.total_payout_cash = total_payout_cash;
    }

    public void setTotal_payout_points(final int total_payout_points) {
        this.total_payout_points = total_payout_points;
    }

    @Override
    public String toString() {
        return "PendingPayoutData(total_payout_cash=" + this.getTotal_payout_cash() + ", total_payout_points=" + this.getTotal_payout_points() + ", credit_note_generation_date=" + this.getCredit_note_generation_date() + ", data=" + this.getData() + ")";
    }

    public PendingPayoutData(final int total_payout_cash, final int total_payout_points, final int credit_note_generation_date, final List<CNoteData> data) {
        this.total_payout_cash = total_payout_cash;
        this.total_payout_points = total_payout_points;
        this.credit_note_generation_date = credit_note_generation_date;
        this.data = data;
    }
}
