/*
 * Carries the status and payment receipt of an additional payment reply, with unmapped keys
 * skipped when Jackson parses it.
 */
package com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.data;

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
public class AdditionalPaymentResult {
    private String status;
    private String payment_receipt;
}
