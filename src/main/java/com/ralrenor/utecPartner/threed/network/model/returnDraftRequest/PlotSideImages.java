/*
 * The images of each of the four plot sides, one list per side. The save request uses a same-named
 * class from another package, not this one.
 */
package com.ralrenor.utecPartner.threed.network.model.returnDraftRequest;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class PlotSideImages {
    public List<PlotImagesData> sideOne;
    public List<PlotImagesData> sideTwo;
    public List<PlotImagesData> sideThree;
    public List<PlotImagesData> sideFour;
}
