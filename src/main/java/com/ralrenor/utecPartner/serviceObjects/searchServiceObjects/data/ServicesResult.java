/*
 * Carries one service request: its id, its description, two lists of attachment URLs
 * (utechAttachmentUrls and userAttachmentUrls) and a list of servicesRequested entries. Jackson
 * fills it and skips unknown JSON properties, and Lombok adds the accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServicesResult  implements Serializable {
    private List <servicesRequested> servicesRequested;
    private String requestId;
    private List<String> utechAttachmentUrls;
    private String requestDescription;
    private List<String> userAttachmentUrls;
}
