/*
 * Details of one requested service, bound from JSON with unknown properties skipped and held in
 * the consultancy result's list.
 */
package com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.data;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.AllotedAdvisor;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Getter
@lombok.Setter
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
@lombok.ToString
public class ServiceRequestedDetails {
    private String constructionStage;
    private String status;
    /**
     * Dates arrive as plain strings, so no date parsing or format check happens here.
     */
    private String serviceScheduledDate;
    private String serviceCompletedDate;
    private List<String> userAttachmentUrls;
    private Integer subRequestId;
    private String timeSlot;
    private AllotedAdvisor allotedAdvisor;
}
