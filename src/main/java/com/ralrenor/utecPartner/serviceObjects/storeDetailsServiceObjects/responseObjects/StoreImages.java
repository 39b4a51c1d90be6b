/*
 * Groups store pictures into front-view and godown-view lists of S3DataUploadDeal entries. The
 * same type serves both the bitmap and the URL image fields of the requests and results.
 */
package com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDeal;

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
public class StoreImages {

	/**
	 * A list absent from the JSON is left null, since nothing here sets a default.
	 */
	private ArrayList<S3DataUploadDeal> frontViewImageBitmaps;

	private ArrayList<S3DataUploadDeal> godownViewImageBitmaps;
}
