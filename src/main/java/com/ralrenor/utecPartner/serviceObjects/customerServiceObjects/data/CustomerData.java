/*
 * Splits customers into reguralUser and referredUser lists of MyCustomerData, in a Serializable
 * bean that ignores unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerData implements Serializable {
    private List<MyCustomerData> reguralUser;
    private List<MyCustomerData>referredUser;

    /**
     * Private, so other code must build it through the all-fields constructor.
     */
    private CustomerData(){

    }

}
