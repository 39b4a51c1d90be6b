/*
 * Describes one detailed estimate by title, attachment URLs, id, status and comment, ignoring
 * unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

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
public class DetailedEstimateDetails {
    private String title;
    /**
     * isFinalized is kept as a String, not a boolean.
     */
    private String isFinalized;
    private List<String> attachmentUrl;
    private Integer id;
    private String status;
    private String comment;
    public DetailedEstimateDetails() {
    }
}
