/*
 * Holds a LearnTopicResult as the payload of a RestResponse; setResult stores the given reference
 * unchanged and getResult hands it back.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicResult;

public class LearnResponse extends RestResponse {

    private LearnTopicResult result;

    public LearnTopicResult getResult() {
        return result;
    }

    public void setResult(final LearnTopicResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Concatenation renders a missing result as "null".
        return "LearnResponse(result=" + this.getResult() + ")";
    }
}
