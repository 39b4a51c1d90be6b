/*
 * Pairs a platform id with a flag for whether the account itself is deleted. Its checkParameters
 * accepts any values.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class DeleteRequestNew extends RestRequest {
    private Integer platformId;
    /**
     * This is a Boolean rather than a boolean, so it stays null when the no-arg constructor is
     * used and nothing is set.
     */
    private Boolean deleteAccount;

    public DeleteRequestNew(Integer platformId, Boolean deleteAccount) {
        this.platformId = platformId;
        this.deleteAccount = deleteAccount;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
