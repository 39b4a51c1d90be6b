/*
 * Holds one customer record decoded from JSON by the Jackson 1.x mapper. Lombok generates the
 * accessors, toString and both constructors, and unknown JSON properties are skipped instead of
 * failing the decode.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyCustomerData implements Serializable {

    private Integer id;
    private Integer userId;
    private String name;
    private String avatar;
    private String mobileNumber;
    private String mobile;
    private String creationDate;
    private Integer serviceRequestCount;
    /**
     * Kept as a String, so Lombok names the getter getIsReferredUser. The "false" default holds
     * only after the private no-args constructor when the value is never set; the all-args
     * constructor overwrites it.
     */
    private String isReferredUser = "false";
}
