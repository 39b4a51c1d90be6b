/*
 * Response with a status string, a request id and a list of Media items as its result; outside the
 * class it cannot be created with new.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.Media;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * This annotation sets no ignoreUnknown, so it keeps the default of false and does not by itself
 * skip unknown JSON properties.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties
public class MediaResponseObject extends RestResponse {
    private String status;
    private String requestId;
    private List<Media> result;
}
