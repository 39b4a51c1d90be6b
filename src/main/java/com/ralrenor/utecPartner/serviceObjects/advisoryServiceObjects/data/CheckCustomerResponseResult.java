/*
 * Customer-check result bound from JSON, skipping unknown properties, with Lombok accessors,
 * constructors and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Getter
@lombok.Setter
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
@lombok.ToString
public class CheckCustomerResponseResult {
    /**
     * Absent JSON values leave the int fields at 0 but the Boolean and Integer fields null.
     */
    private int id;
    private String message;
    private Boolean isExising;
    private String customerStatus;
    private String name;
    private String address;
    private String mobile;
    private String avatar;
    private String serviceRequested;
    private int partner_id;
    private int customer_id;
    public Integer userId;
}
