/*
 * Holds a service request's details as plain strings, which Jackson 1.x fills through the Lombok
 * setters and toString prints.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Extra JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

@Setter

@Getter
@ToString
public class ServiceDetailsMetaData {


    private String plotAddress;
    private String dateOfVisit;
    private String timeSlot;
    private String consultantName;
    private String requestStatus;
    private String serviceName;
    private String serviceDescription;
    private String consultantNumber;
    private String reportUrl;
    private String deliveryUrl;

}
