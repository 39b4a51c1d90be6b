/*
 * One image entry of a draft save, with name, path, remarks, type, step, three URL kinds, an id
 * and a deletion flag. The save request uses it for the plot image and its four image lists.
 */
package com.ralrenor.utecPartner.threed.network.model.saveDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SaveDraftImageUpload {
    public String fileName;
    public String path;
    public String remarks;
    public String imageType;
    public String currentStep;
    public String plotImageUrl;
    public String plotSideImagesUrl;
    public String layoutPlanImageUrl;
    public String uniqueId;
    public Integer isDeleted;
}
