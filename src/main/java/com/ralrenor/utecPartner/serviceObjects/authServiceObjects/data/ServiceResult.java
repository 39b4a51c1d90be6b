/*
 * Wraps a service cost kept as text. The only constructor is private, so other classes cannot call
 * new; Jackson ignores unknown JSON fields.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceResult {

    private String serviceCost;
}
