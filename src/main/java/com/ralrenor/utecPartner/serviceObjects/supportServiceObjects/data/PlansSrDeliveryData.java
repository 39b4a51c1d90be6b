/*
 * Describes one service request in a delivery reply: its ids, service name, SKU type and a list of
 * PlansSrDelivery add-ons. SrDeliveryResponse carries a list of these as its payload.
 */
package com.ralrenor.utecPartner.serviceObjects.supportServiceObjects.data;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansSrDeliveryData {

    private Long serviceRequestId;
    private Long popupShown;
    private String serviceName;
    /**
     * The field is typed as ArrayList, so Jackson builds an ArrayList; it stays null when the key
     * is absent.
     */
    private ArrayList<PlansSrDelivery> addOn;
    private Long requestTypeId;
    private String skuType;
}
