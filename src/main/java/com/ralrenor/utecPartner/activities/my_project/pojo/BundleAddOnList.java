/*
 * Empty type; with no fields, Jackson ignores every incoming property.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.ToString;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class BundleAddOnList {


}
