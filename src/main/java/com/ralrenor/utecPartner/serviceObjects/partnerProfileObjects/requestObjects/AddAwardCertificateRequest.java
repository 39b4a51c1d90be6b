/*
 * Carries a user id and a list of certificate entries to be added for that user.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.CertificateData;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class AddAwardCertificateRequest extends RestRequest {
    public Long userId;
    public List<CertificateData> data;

    /**
     * The body is empty, so it never throws, and a null userId or data list goes through
     * unchecked.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
