/*
 * Holds two string values for one Excel estimate result entry, with Lombok accessors, both
 * constructors and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateDataTableObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DetailedEstimateExcelResult {

    /**
     * Snake_case names stay as written, so the generated accessors are, for example,
     * getDetailed_estimate_attachment().
     */
    private String detailed_estimate_attachment;
    private String selected_delivery_mode;
}
