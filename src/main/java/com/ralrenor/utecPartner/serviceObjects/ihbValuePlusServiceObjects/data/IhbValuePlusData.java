/*
 * Holds the result payload of the value-plus response, a list of service names, read from JSON
 * with any unrecognized keys skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.ihbValuePlusServiceObjects.data;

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
public class IhbValuePlusData {
    private List<String> services;
}
