/*
 * Wraps a feedback lookup reply: status text, code and message alongside a list of
 * FeedbackValuePayload entries, with unknown JSON properties skipped.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class GetFeedbackValueResponse extends RestResponse {
    public String status;

    /**
     * Bound as text here, unlike the Integer statusCode in GetSrDetailsResponse.
     */
    public String statusCode;

    public String message;

    public ArrayList<FeedbackValuePayload> payload;
}
