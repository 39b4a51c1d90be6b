/*
 * Carries a list of Product entries plus a platform id as a RestRequest body, with Lombok
 * accessors and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.Product;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
public class PostStoreProductServiceRequestNew extends RestRequest {


    private List<Product> products;
    /**
     * It has no initialiser and neither constructor sets it, so it stays null until it is assigned
     * directly or through its setter.
     */
    public Integer platformId;

    public PostStoreProductServiceRequestNew(List<Product> products) {
        this.products = products;
    }

    /**
     * It accepts every input without checks.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
