/*
 * Describes one earned-point entry: its id, points, cash figures, redemption status, reward code,
 * date and nested product details. Every number except the status is held as a string, so callers
 * must parse claimed_points or cash_conversion_ratio before doing arithmetic.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class BPDPointEarned implements Serializable {
    /**
     * Bean property names follow the getters, so get_id maps to the key _id and getClaimed_points
     * maps to claimed_points, matching the snake-case fields.
     */
    private String _id;
    private String claimed_points;
    private String cash_conversion_ratio;
    private String cash_incentive_redeemed;
    /**
     * A boxed Long, so an absent value stays null rather than 0; unboxing it without a check
     * throws NullPointerException.
     */
    private Long redeemption_status;
    private String reward_code;
    private String redeemed_date;
    /**
     * Nested object; the all-fields constructor takes it last, after the seven scalar fields in
     * declaration order.
     */
    private BPDPointEarnedProductDetails product_details;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getClaimed_points() {
        return claimed_points;
    }

    public void setClaimed_points(String claimed_points) {
        this.claimed_points = claimed_points;
    }

    public String getCash_conversion_ratio() {
        return cash_conversion_ratio;
    }

    public void setCash_conversion_ratio(String cash_conversion_ratio) {
        this.cash_conversion_ratio = cash_conversion_ratio;
    }

    public String getCash_incentive_redeemed() {
        return cash_incentive_redeemed;
    }

    public void setCash_incentive_redeemed(String cash_incentive_redeemed) {
        this.cash_incentive_redeemed = cash_incentive_redeemed;
    }

    public Long getRedeemption_status() {
        return redeemption_status;
    }

    public void setRedeemption_status(Long redeemption_status) {
        this.redeemption_status = redeemption_status;
    }

    public String getReward_code() {
        return reward_code;
    }

    public void setReward_code(String reward_code) {
        this.reward_code = reward_code;
    }

    public String getRedeemed_date() {
        return redeemed_date;
    }

    public void setRedeemed_date(String redeemed_date) {
        this.redeemed_date = redeemed_date;
    }

    public BPDPointEarnedProductDetails getProduct_details() {
        return product_details;
    }

    public void setProduct_details(BPDPointEarnedProductDetails product_details) {
        this.product_details = product_details;
    }
}
