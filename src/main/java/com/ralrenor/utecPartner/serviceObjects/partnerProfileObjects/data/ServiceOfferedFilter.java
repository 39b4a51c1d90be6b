/*
 * Wraps a flat list of filter entries under the servicesOffered key, unlike ServiceOfferedNew,
 * which nests entries inside category groups under that key.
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
public class ServiceOfferedFilter {
    private List<ServiceOfferedFilterData> servicesOffered;
}
