/*
 * Describes one stage of an epic: raw and translated names and descriptions, images, chronology
 * and a selection marker. Jackson ignores unknown JSON properties when reading it.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class EpicStageData implements Serializable {
    public int epicId;
    public String epicName;
    public String stageName;
    public int chronology;
    public String stageIconImage;
    public String stageDescription;
    public String stageImage;
    /**
     * This is an int, not a boolean, so it reads as 0 whenever it is not set.
     */
    public int isSelected;
    public String epicNameTranslated;
    public String stageNameTranslated;
    public String stageDescriptionTranslated;
    public String stage_name_translation_key;
}
