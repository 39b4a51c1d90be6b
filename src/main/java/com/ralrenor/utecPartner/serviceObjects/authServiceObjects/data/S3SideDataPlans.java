/*
 * Pairs a stored file path with free-text remarks; Lombok generates accessors, both constructors
 * and toString, and Jackson ignores unrecognised JSON fields.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@Getter
@NoArgsConstructor
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class S3SideDataPlans {

    private String remarks;
    private String path;
}
