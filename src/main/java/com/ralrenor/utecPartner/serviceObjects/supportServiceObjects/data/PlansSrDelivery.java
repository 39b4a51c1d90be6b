/*
 * Wraps a single add-on name read from JSON; PlansSrDeliveryData keeps a list of these in its
 * addOn field. Jackson ignores unknown keys.
 */
package com.ralrenor.utecPartner.serviceObjects.supportServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class PlansSrDelivery {

    private String addOnName;
}
