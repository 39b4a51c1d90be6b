/*
 * Collects service request, visit, design, house, family, plot, store and image data into one
 * RestRequest. The fields are public and also get Lombok getters and setters, so callers may use
 * either. With no constructor annotations, the object starts from the implicit no-arg constructor
 * and is filled field by field.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedModePlotDetails;

import java.util.HashMap;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ThreedModeVRRequest extends RestRequest {

	/**
	 * This primitive long and the int platformId at the end default to 0. Every other field
	 * defaults to null until it is assigned.
	 */
	public long serviceRequestId;
	public String vrServiceVisitDate;
	public String vrServiceVisitTime;
	public String houseDesignRequestType;
	public String houseDesignRequestStage;
	public String designResourcePath;
	public String residentialAddress;
	public HouseDetails houseDetails;
	public FamilyDetails familyDetails;
	public ThreedModePlotDetails plotDetails;
	public String storeResourcePath;
	public String storeName;
	public String storeAddress;
	public Long pincode;
	/**
	 * Both image maps are declared as HashMap rather than Map, so their setters accept only
	 * HashMap instances. They stay null until set.
	 */
	public HashMap<String,String> design3dImages;
	public HashMap<String,String> siteImages;
	public String cloudLink;
	public String typeOfPlan;
	public String planDescription;
	public int platformId;


	@Override
	public void checkParameters() throws IllegalArgumentException {

	}

}
