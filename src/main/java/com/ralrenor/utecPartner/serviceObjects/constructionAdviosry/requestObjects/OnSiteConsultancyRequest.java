/*
 * Gathers an on-site consultancy booking: customer identity, visit date and slot as strings, plot
 * address, pincode, and a list of ServiceList entries naming each requested service.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data.ServiceList;

import java.util.ArrayList;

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
public class OnSiteConsultancyRequest extends RestRequest {
    private String queryParams;
    private String endPoint;
    /**
     * Unlike the other request classes, platformId here is an Integer and customerMobile is a
     * Long, so values copied between these classes need converting.
     */
    private Integer customerId;
    private Long customerMobile;
    private String customerName;
    private String dateOfVisit;
    private String timeSlot;
    private String plotAddress;
    private ArrayList<ServiceList> services;
    private String pincode;
    private Integer platformId;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
