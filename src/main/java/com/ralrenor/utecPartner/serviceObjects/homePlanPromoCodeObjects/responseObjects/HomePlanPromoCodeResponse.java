/*
 * Jackson-mapped response body for a home-plan promo code call, adding a status string and a
 * HomePlanPromoCodeResult to the shared RestResponse fields. Unknown JSON properties are skipped.
 * The no-arg constructor is private, so outside code builds instances through the all-args
 * constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.data.HomePlanPromoCodeResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomePlanPromoCodeResponse extends RestResponse {
    private String status;
    private HomePlanPromoCodeResult result;
}
