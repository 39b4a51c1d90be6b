/*
 * Holds one detailed estimate for a team request, with its title, finalization flag, attachment
 * URLs, id, status, comment and plot area, read from JSON with unknown fields ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamDetailedEstimateDetails implements Serializable {
    private String title;
    /**
     * Kept as a String rather than a boolean, so its value passes through exactly as received.
     */
    private String isFinalized;
    private List<String> attachmentUrl;
    private Integer id;
    private String status;
    private String comment;
    private String plotArea;
}
