package com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The referrals to update by id; status is null for a reminder, or the new status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class ReferralUpdateRequest extends RestRequest {
    private List<String> ids;
    private String status;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
