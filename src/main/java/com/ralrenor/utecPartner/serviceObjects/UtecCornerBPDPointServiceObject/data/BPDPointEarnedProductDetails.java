/*
 * Carries the category, product name and sku nested under BPDPointEarned.product_details. Lombok
 * builds an all-fields constructor in the order (category, product_name, sku) and a toString over
 * the three fields.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class BPDPointEarnedProductDetails implements Serializable {

    private String category;
    private String product_name;
    private String sku;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
