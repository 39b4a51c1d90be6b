/*
 * Pairs a RestResponse with a LearnUserSelectedTopicMessage payload, which is stored and returned
 * as the same reference with no checks.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnUserSelectedTopicMessage;

public class PostUserSelectedTopicsResponse extends RestResponse {

    /**
     * This is null until setResult runs, and the setter accepts null as well.
     */
    private LearnUserSelectedTopicMessage result;

    public LearnUserSelectedTopicMessage getResult() {
        return result;
    }

    public void setResult(final LearnUserSelectedTopicMessage result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PostUserSelectedTopicsResponse(result=" + this.getResult() + ")";
    }
}
