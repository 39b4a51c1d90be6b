/*
 * Mirrors CustomerData: reguralUser and referredUser lists of MyCustomerData in a Serializable
 * bean.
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
public class MyCustomer implements Serializable {
    private List<MyCustomerData> reguralUser;
    private List<MyCustomerData>referredUser;

    /**
     * Being private, it leaves the all-fields constructor as the only public way to build one.
     */
    private MyCustomer(){

    }

}
