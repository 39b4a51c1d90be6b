/*
 * Wraps a list of service entries so that a JSON object holding that list maps onto one object;
 * the list stays null when the field is absent.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data;

import java.util.List;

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
public class ConstructionAdvisoryServiceData {
   private List<ConstructionAdvisoryServiceListInfo> serviceListInfoList;
}
