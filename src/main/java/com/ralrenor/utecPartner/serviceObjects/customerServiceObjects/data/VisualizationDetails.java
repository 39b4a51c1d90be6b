/*
 * Describes a service request's visualization, decoded from JSON: its resource path, a
 * finalization flag, and the status of three conversion stages (idea to 2D, 2D to 3D, and 3D to
 * VR).
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import com.ralrenor.utecPartner.models.MyDesignStatusDetail;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class VisualizationDetails {

    private String resourcePath;
    private Long serviceRequestId;
    /**
     * A boxed Boolean, so Lombok names the getter getIsFinalizedVisualization, and the value may
     * be null when absent.
     */
    private Boolean isFinalizedVisualization;
    private MyDesignStatusDetail ideaToTwoD;
    private MyDesignStatusDetail twoDToThreeD;
    private MyDesignStatusDetail threeDToVR;

}
