/*
 * Response whose payload sits in the public field named response rather than result, holding a
 * SuccessResponse; unlike the other responses it has public no-argument and all-arguments
 * constructors, and unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.SuccessResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class PostModeChosenResponse extends RestResponse {
    public SuccessResponse response;
}
