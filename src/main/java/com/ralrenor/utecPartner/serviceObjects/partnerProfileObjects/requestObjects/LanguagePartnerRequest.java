/*
 * Carries a type string and a resource path; both constructors exist, and the empty parameter
 * check accepts any values, null included.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@Setter
@Getter
public class LanguagePartnerRequest extends RestRequest {
    private String type;
    private String resourcePath;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
