package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.PostUserVisitToModuleResult;

/**
 * Holds the module-visit result; private and without accessors declared here.
 */
public class PostUserVisitToModuleResponse extends RestResponse {

    private PostUserVisitToModuleResult result;
}
