/*
 * Serializable store record whose accessors, toString and constructors come from Lombok; id is a
 * String here, unlike the Long id in UBSStores.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import java.io.Serializable;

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
public class UBSStoresVR implements Serializable {
    private String id;
    private String resourcePath;
    private String name;
    private String location;
    private String address;
    private String mobileNumber;
    private String businessStartTime;
    private String businessEndTime;
    /**
     * Boxed, so null is possible besides true or false.
     */
    private Boolean visitFlag;
}
