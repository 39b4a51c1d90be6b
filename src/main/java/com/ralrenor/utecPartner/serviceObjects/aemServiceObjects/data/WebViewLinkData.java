/*
 * Four link strings for web views (refund policy, terms, privacy policy and catalogue) mapped from
 * JSON.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebViewLinkData {

    private String cancellationAndRefundPolicy;
    private String termsAndConditions;
    private String privacyPolicy;
    private String bpdCatalogue;

    /**
     * Kept beside the Lombok all-field constructor so that Jackson can still create an empty
     * instance.
     */
    public WebViewLinkData() {
    }

}
