/*
 * One priced stage: name, base price, currency and unit, all strings, so it is Serializable.
 */
package com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject;

import java.io.Serializable;

import lombok.Data;

@Data
public class Stage implements Serializable {

    private String basePrice;
    private String currency;
    private String name;
    private String unit;
}
