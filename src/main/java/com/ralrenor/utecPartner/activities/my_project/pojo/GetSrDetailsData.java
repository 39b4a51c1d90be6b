/*
 * Gathers the sections of one service request's details from JSON: call, basic, quotation, vendor
 * and feedback blocks, plus lists for payments, timeline, add-ons and deliveries.
 * GetSrDetailsPayload and GetSrDetailsResult each hold one of these under data.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.SolarPanelDetails;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.FeedBackDetailsBundle;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.Quotation;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class GetSrDetailsData {
    public CallDetails callDetails ;
    public BasicDetails basicDetails ;
    public Quotation quotation  ;
    /**
     * The lists and the solar panel object start non-null, so sections the JSON omits read as
     * empty. The all-args constructor replaces them with whatever it is given, including null.
     */
    public ArrayList<PaymentDetailsNew> paymentDetails = new ArrayList<>();
    public FeedBackDetailsBundle feedbackDetails  ;
    public ArrayList<ServiceTimelineObj> serviceTimeline = new ArrayList<>();
    public ArrayList<AddOnListObject> addOnList = new ArrayList<>();
    public ArrayList<SRDeliveryDetails> srDeliveryDetails = new ArrayList<>();
    public SolarPanelDetails solarPanelDetails = new SolarPanelDetails();
    public VendorDetails vendorDetails;
}
