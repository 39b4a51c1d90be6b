/*
 * Holds an id and three integer totals for cash redeemed, amount and claimable points.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class Summary implements Serializable {

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getTotal_cash_incentive_redeemed() {
        return total_cash_incentive_redeemed;
    }

    public void setTotal_cash_incentive_redeemed(int total_cash_incentive_redeemed) {
        this.total_cash_incentive_redeemed = total_cash_incentive_redeemed;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public int getTotal_claimable_points() {
        return total_claimable_points;
    }

    public void setTotal_claimable_points(int total_claimable_points) {
        this.total_claimable_points = total_claimable_points;
    }

    /**
     * The all-fields constructor takes _id first, then the three totals in declared order: (_id,
     * total_cash_incentive_redeemed, total_amount, total_claimable_points).
     */
    private String _id;

    /**
     * Unlike the string amounts in BPDVerifyRedeemData, these are primitive ints, so absent values
     * read as 0 and nothing above Integer.MAX_VALUE can be held.
     */
    private int total_cash_incentive_redeemed;
    private int total_amount;
    private int total_claimable_points;


}
