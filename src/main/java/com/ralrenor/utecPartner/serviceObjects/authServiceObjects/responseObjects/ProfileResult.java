/*
 * Holds no fields; its private constructor means only reflection, such as a JSON mapper, can
 * create it.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileResult {
}
