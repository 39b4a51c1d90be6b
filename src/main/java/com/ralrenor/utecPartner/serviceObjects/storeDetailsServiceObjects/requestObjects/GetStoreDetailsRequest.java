/*
 * Holds the store profile fields of a request: name, opening hours, firm and registration
 * identifiers, establishment year, godown and shop measurements, store images and salesperson
 * counts. Lombok generates the accessors, toString and both constructors. The all-args constructor
 * takes the eleven fields in declaration order, so reordering fields changes its parameter order.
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
@AllArgsConstructor
@NoArgsConstructor
public class GetStoreDetailsRequest extends RestRequest {

	private String storeName;

	private ArrayList<StoreOpenHours> openHours;

	private String firmType;

	private String gstNumber;

	private String utclNumber;

	private String establishmentYear;

	/**
	 * godown and shopSize share the GodownMeasurement type, so each carries its own size, unit and
	 * structure.
	 */
	private GodownMeasurement godown;

	private GodownMeasurement shopSize;

	private StoreImages storeImageBitmaps;

	private Integer noPermanentSalesPerson;

	private Integer noTemporarySalesPerson;
	
	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}
}
