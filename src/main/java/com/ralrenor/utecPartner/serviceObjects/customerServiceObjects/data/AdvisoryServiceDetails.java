/*
 * Carries one advisory request, its description and two separate lists of attachment URLs as a
 * Serializable bean; Jackson fills it from JSON and skips unknown properties.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvisoryServiceDetails implements Serializable {
    private servicesRequested servicesRequested;
    private String requestId;
    private List<String> utechAttachmentUrls;
    private String requestDescription;
    private List<String> userAttachmentUrls;

    /**
     * Jackson needs this no-argument constructor, since the Lombok one takes every field.
     */
    public AdvisoryServiceDetails() {
    }
}
