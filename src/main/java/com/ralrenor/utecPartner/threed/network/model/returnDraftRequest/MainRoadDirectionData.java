/*
 * The main road's direction as a text value and a nullable angle; unknown JSON properties are
 * skipped.
 */
package com.ralrenor.utecPartner.threed.network.model.returnDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class MainRoadDirectionData {
    public String value;
    public Float degree;
}
