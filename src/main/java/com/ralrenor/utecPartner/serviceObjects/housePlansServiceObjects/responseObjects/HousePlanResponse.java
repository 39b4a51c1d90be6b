/*
 * Jackson-mapped response holding a HousePlanResult on top of the shared RestResponse fields, with
 * unknown properties ignored. It has only a private no-arg constructor, so outside code cannot
 * construct it directly.
 */
package com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class HousePlanResponse extends RestResponse {
    private HousePlanResult result;
}
