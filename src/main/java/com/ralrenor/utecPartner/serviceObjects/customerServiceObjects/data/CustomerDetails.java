/*
 * Describes a customer with every field kept as a string, including id and creationDate, so no
 * number or date parsing happens while reading.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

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
public class CustomerDetails {
    private String name;
    private String avatar;
    private String creationDate;
    private String mobileNumber;
    private String id;
}
