/*
 * Collects uploaded images per plot side, each side holding its own list of SaveDraftImageUpload.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class PlotSideImages {
    /**
     * A null list and an empty list are both possible and mean different things to any code that
     * checks for null.
     */
    private List<SaveDraftImageUpload> sideOne;
    private List<SaveDraftImageUpload> sideTwo;
    private List<SaveDraftImageUpload> sideThree;
    private List<SaveDraftImageUpload> sideFour;
}
