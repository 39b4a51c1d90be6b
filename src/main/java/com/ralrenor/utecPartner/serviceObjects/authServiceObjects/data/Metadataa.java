/*
 * Holds three string fields (status, serviceType, serviceName); Lombok supplies accessors,
 * toString, and no-arg and all-args constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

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
public class Metadataa {

    private String status;
    private String serviceType;
    private String serviceName;

}
