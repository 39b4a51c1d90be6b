/*
 * Wraps one FinanceMessage for JSON binding and can be built empty or with the message.
 */
package com.ralrenor.utecPartner.serviceObjects.financeServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString @Getter @Setter
public class FinanceData {
    /**
     * Null if the JSON carries no message.
     */
    private FinanceMessage message;
}
