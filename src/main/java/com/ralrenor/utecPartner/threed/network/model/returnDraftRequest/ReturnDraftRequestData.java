/*
 * Groups the image sets attached to a returned draft: most are lists of the save-draft upload
 * type, while the 3D images and the single plot image use PlotImagesData.
 */
package com.ralrenor.utecPartner.threed.network.model.returnDraftRequest;

import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ReturnDraftRequestData {

    public List<SaveDraftImageUpload> sitePictures;

    public List<SaveDraftImageUpload> roughSketch;

    public List<PlotImagesData> threeDImages;

    public List<SaveDraftImageUpload> referenceImages;

    public PlotSideImages plotSideImages;

    public PlotImagesData plotImage;

    public List<SaveDraftImageUpload> layoutPlanImage;
}
