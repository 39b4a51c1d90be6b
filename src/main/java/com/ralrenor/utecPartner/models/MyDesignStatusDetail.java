package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The state of one step of a design request (idea to 2D, 2D to 3D, 3D to VR) and, for a VR visit, when and where it takes place.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class MyDesignStatusDetail implements Serializable {
    private String status;
    private String vrVisitDate;
    private String vrVisitTime;
    private String residentialAddress;
    private String storeName;
    private String storeAddress;
    private String storeNumber;
    private String storeLatitude;
    private String storeLongitude;
}
