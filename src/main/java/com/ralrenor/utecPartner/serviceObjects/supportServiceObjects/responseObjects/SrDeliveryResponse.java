/*
 * Holds a delivery reply whose payload lists PlansSrDeliveryData entries. It extends RestResponse,
 * and Jackson ignores unknown keys when reading it.
 */
package com.ralrenor.utecPartner.serviceObjects.supportServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.supportServiceObjects.data.PlansSrDeliveryData;

import java.util.ArrayList;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SrDeliveryResponse extends RestResponse {

    private ArrayList<PlansSrDeliveryData> payload;
}
