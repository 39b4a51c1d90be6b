/*
 * Serializable holder of a status string and a Long amount. Both start null and stay null when the
 * JSON omits them, because unknown keys are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data;

import java.io.Serializable;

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
public class TeamFinancialAssistanceDetails implements Serializable {
    private String status;
    private Long amount;
}
