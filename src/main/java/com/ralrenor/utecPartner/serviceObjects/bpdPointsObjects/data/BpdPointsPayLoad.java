/*
 * Holds the result body of a points call: points redeemed, a product URL and a message. Jackson
 * can fill it through the no-argument constructor and setters, or code can build it with the
 * three-argument constructor. Unknown JSON properties are skipped because of the class annotation,
 * so extra fields in a reply do not break mapping.
 */
package com.ralrenor.utecPartner.serviceObjects.bpdPointsObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BpdPointsPayLoad {

    @Override
    public String toString() {
        return "BpdPointsPayLoad(points_redeemed=" + this.getPoints_redeemed() + ", product_url=" + this.getProduct_url() + ", message=" + this.getMessage() + ")";
    }

    /**
     * Primitive int, so when a reply has no value for it the field stays at 0 rather than null,
     * and callers cannot tell zero redeemed from missing.
     */
    private int points_redeemed;
    private String product_url;
    private String message;

    public BpdPointsPayLoad() {
    }

    public String getMessage() {
        return this.message;
    }

    public int getPoints_redeemed() {
        return this.points_redeemed;
    }

    public String getProduct_url() {
        return this.product_url;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPoints_redeemed(int points_redeemed) {
        this.points_redeemed = points_redeemed;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public BpdPointsPayLoad(int points_redeemed, String product_url, String message) {
        this.points_redeemed = points_redeemed;
        this.product_url = product_url;
        this.message = message;
    }
}
