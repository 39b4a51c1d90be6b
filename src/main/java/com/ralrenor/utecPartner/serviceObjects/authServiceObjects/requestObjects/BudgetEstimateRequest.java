/*
 * Carries the inputs for a budget estimate: carpet area, floor count, a price range, an estimate
 * type and nested material, finishing, kitchen and parking choices. Jackson reads and writes them
 * through the Lombok accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.models.Parking;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetFinishing;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetKitchen;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetMaterial;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class BudgetEstimateRequest extends RestRequest {
    private Long carpetArea;
    private Integer floorCount;
    /**
     * minPrice and maxPrice are stored as given, and nothing here checks that minPrice is at most
     * maxPrice.
     */
    private Long maxPrice;
    private Long minPrice;
    private String stdEstimateType;
    private BudgetMaterial material;
    private BudgetFinishing finishing;
    private BudgetKitchen kitchen;
    private Parking parking;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
