/*
 * Response bean whose result field holds a WebViewLinkData payload; JSON properties it does not
 * declare are skipped instead of causing a failure.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data.WebViewLinkData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebViewLinkResponse extends RestResponse {
    private WebViewLinkData result;
}
