/*
 * Wraps the module-visit result in a RestResponse subclass, using a hand-written getter and setter
 * in place of Lombok.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.PostUserVisitToModuleResult;

/**
 * Holds the module-visit result, with accessors for the mapper and callers.
 */
public class PostUserVisitToModuleResponse extends RestResponse {

    /**
     * Stays null until setResult is called, and getResult hands back the same reference it was
     * given.
     */
    private PostUserVisitToModuleResult result;

    public PostUserVisitToModuleResult getResult() {
        return result;
    }

    public void setResult(PostUserVisitToModuleResult result) {
        this.result = result;
    }
}
