/*
 * Groups service entries under one category title, so a category and its services travel together
 * in a single JSON object.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class ServiceOfferedDataList {
    private String categoryTitle;
    /**
     * The generated accessors bind this to the JSON key sevicesList, spelled exactly as here.
     */
    private List<ServiceOfferedData> sevicesList;
}
