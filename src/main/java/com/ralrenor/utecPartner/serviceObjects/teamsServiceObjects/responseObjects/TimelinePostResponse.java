/*
 * Response whose status, request id and TimelinePost list are public fields, with public
 * constructors, so callers can build one directly as well as deserialize it.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.TimelinePost;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes status, requestId and result in declaration order and covers only
 * the fields declared here, not any declared in RestResponse.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties
public class TimelinePostResponse extends RestResponse {
    public String status;
    public String requestId;

    public ArrayList<TimelinePost> result;
}
