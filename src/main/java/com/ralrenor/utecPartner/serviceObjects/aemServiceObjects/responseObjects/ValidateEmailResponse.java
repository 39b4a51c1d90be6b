/*
 * Response bean with three plain strings: status, requestId and result; JSON properties it does
 * not declare are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidateEmailResponse extends RestResponse {

    public String status;
    public String requestId;
    public String result;

}
