/*
 * Response to posting feedback on regulatory info: the RestResponse fields plus a FeedbackMessage
 * result, with unknown JSON properties ignored on read.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FeedbackMessage;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Both constructors are public, so callers and mappers can create it empty or fully filled.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostRegulatoryInfoFeedbackResponse extends RestResponse {

    private FeedbackMessage result;
}
