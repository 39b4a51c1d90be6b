/*
 * One product in the similarity results, grouping its title and id with the list of matching
 * ImageObj entries; extra JSON keys are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.invizObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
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
@AllArgsConstructor
public class ResultObject {
    private String title;
    private String productid;
    private List<ImageObj> images;
}
