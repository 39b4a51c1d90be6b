/*
 * Flat customer record of id, name, address, mobile, avatar and creation date, all strings except
 * the Integer id, so a missing id stays null rather than zero.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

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
public class Customers {
    private Integer customerId;
    private String name;
    private String address;
    private String mobile;
    private String avatar;
    private String creationDate;
    public Customers(){

    }
}
