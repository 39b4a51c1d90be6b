/*
 * Holds a pending amount and pending points as floats, plus a date as a String. It is built by the
 * three-argument constructor or by the setters, and toString prints all three fields in
 * declaration order.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data;

public class TotalPendingPayoutData {

    private float pending_payout_amount;
    private float pending_payout_points;
    /**
     * Text rather than the int used by PendingPayoutData for a field of the same name, so the two
     * are not directly interchangeable.
     */
    private String credit_note_generation_date;

    public TotalPendingPayoutData() {
    }

    public String getCredit_note_generation_date() {
        return this.credit_note_generation_date;
    }

    public float getPending_payout_amount() {
        return this.pending_payout_amount;
    }

    public float getPending_payout_points() {
        return this.pending_payout_points;
    }

    public void setCredit_note_generation_date(final String credit_note_generation_date) {
        this.credit_note_generation_date = credit_note_generation_date;
    }

    public void setPending_payout_amount(final float pending_payout_amount) {
        this.pending_payout_amount = pending_payout_amount;
    }

    public void setPending_payout_points(final float pending_payout_points) {
        this.pending_payout_points = pending_payout_points;
    }

    @Override
    public String toString() {
        return "TotalPendingPayoutData(pending_payout_amount=" + this.getPending_payout_amount() + ", pending_payout_points=" + this.getPending_payout_points() + ", credit_note_generation_date=" + this.getCredit_note_generation_date() + ")";
    }

    /**
     * With the no-argument constructor both floats start at 0.0 and the date at null, so toString
     * then reads "TotalPendingPayoutData(pending_payout_amount=0.0, pending_payout_points=0.0,
     * credit_note_generation_date=null)".
     */
    public TotalPendingPayoutData(final float pending_payout_amount, final float pending_payout_points, final String credit_note_generation_date) {
        this.pending_payout_amount = pending_payout_amount;
        this.pending_payout_points = pending_payout_points;
        this.credit_note_generation_date = credit_note_generation_date;
    }
}
