/*
 * Holds the store profile returned in a StoreDetailsResponse, with the same fields as the
 * requests. It carries both storeImageBitmaps and storeImageBitmapsUrls, so one response can fill
 * either image field, and unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects;

import com.ralrenor.utecPartner.models.StoreOpenHours;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@SuppressWarnings("serial")
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreDetailsResult {
	
	private String storeName;

	private ArrayList<StoreOpenHours> openHours;
	
	private String firmType;

	private String gstNumber;

	private String utclNumber;

	private String establishmentYear;

	private GodownMeasurement godown;
	
	private GodownMeasurement shopSize;
	
	private StoreImages storeImageBitmaps;
	
	private StoreImages storeImageBitmapsUrls;

	/**
	 * The counts are Integer, so a missing value reads as null, unlike the int fields of
	 * StoreSalesPersonCount.
	 */
	private Integer noPermanentSalesPerson;

	private Integer noTemporarySalesPerson;
}
