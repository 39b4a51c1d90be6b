/*
 * Holds an optional lower and upper integer bound, both nullable, with Lombok accessors and
 * constructors; Jackson skips unknown JSON keys when binding.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter @Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class MinMaxData {
    public Integer min;
    public Integer max;
}
