/*
 * Budget estimate inputs: carpet area, floor count, price bounds, estimate type and nested package
 * choices.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import com.ralrenor.utecPartner.models.Parking;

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
public class BudgetDataModel {
    private Long carpetArea;
    /**
     * Pre-built so a new model never returns null containers until a setter or a JSON null
     * replaces them.
     */
    private BudgetMaterial material = new BudgetMaterial();
    private BudgetFinishing finishing = new BudgetFinishing();
    private BudgetKitchen kitchen = new BudgetKitchen();
    private Parking parking = new Parking();
    private Integer floorCount;
    private Long maxPrice;
    private Long minPrice;
    private String stdEstimateType;
}
