/*
 * Response shape pairing a list of first-select rows with a service result object; Jackson skips
 * unknown keys, and a Gson annotation renames one field.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.responseObjects;

import com.google.gson.annotations.SerializedName;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data.SelectFirstResponse;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data.ServiceResultObj;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class GetAllPointsFirstResponse {

    private List<SelectFirstResponse> selectResponseIn;

    /**
     * Gson reads and writes this field under the JSON key "Service Result", space included, rather
     * than under the field name.
     */
    @SerializedName("Service Result")
    private ServiceResultObj ServiceResultObject;

}
