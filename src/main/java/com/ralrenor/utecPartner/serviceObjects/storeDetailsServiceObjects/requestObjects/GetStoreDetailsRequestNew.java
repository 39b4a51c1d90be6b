/*
 * Holds the same store profile fields as GetStoreDetailsRequest, except that the images field is
 * storeImageBitmapsUrls and a platformId is added. Lombok generates the accessors, toString and
 * both constructors. The all-args constructor takes the twelve fields in declaration order, with
 * platformId last.
 */
package com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.requestObjects;

import com.ralrenor.utecPartner.models.StoreOpenHours;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.GodownMeasurement;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.StoreImages;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings("serial")
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetStoreDetailsRequestNew extends RestRequest {

	private String storeName;
	
	private ArrayList<StoreOpenHours> openHours;

	private String firmType;

	private String gstNumber;

	private String utclNumber;

	private String establishmentYear;

	private GodownMeasurement godown;

	private GodownMeasurement shopSize;

	private StoreImages storeImageBitmapsUrls;

	private Integer noPermanentSalesPerson;

	private Integer noTemporarySalesPerson;
	
	/**
	 * Although it is public, platformId still gets a Lombok getter and setter and appears in
	 * toString, like the private fields.
	 */
	public Integer platformId;
	
	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}

}
