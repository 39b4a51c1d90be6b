/*
 * Holds the consultancy service stages as a list of Stage objects, which Result nests under its
 * data key.
 */
package com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject;

import java.util.List;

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
public class ConsultancyServicesData {
    private List<Stage> stages;
}
