/*
 * Holds a REST response that adds a list of strings, payload, to what RestResponse carries;
 * Jackson skips any JSON field it does not know.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class PostSrFeedbackResponse extends RestResponse {

    @Getter
    @Setter
    private ArrayList<String> payload = null;

    public PostSrFeedbackResponse() {
    }

    public PostSrFeedbackResponse(ArrayList<String> payload) {
        this.payload = payload;
    }
}
