/*
 * Carries the ids, as strings, of the projects to delete; the list may be null, since nothing
 * checks it.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class DeleteProjectRequest extends RestRequest {
    private List<String> projectId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
