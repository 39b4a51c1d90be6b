/*
 * Carries the fields for creating a detailed estimate, including a list of images elements. Lombok
 * supplies accessors, toString, a no-arguments constructor and an all-arguments constructor that
 * takes the seven fields in declaration order.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.images;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DetailEstimateRequest extends RestRequest {

    private String title;

    private String plotArea;

    private List<images> images;

    private Integer customerId;

    private String floorCount;

    private Long pincode;

    /**
     * This is a primitive int, so unlike the boxed customerId and pincode it defaults to 0 rather
     * than null when never set.
     */
    private int platformId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
