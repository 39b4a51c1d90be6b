/*
 * Details section of a finance request: the plot address plus nested personal and loan details,
 * each bound from its own JSON object.
 */
package com.ralrenor.utecPartner.serviceObjects.financeServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown =  true)
@AllArgsConstructor @NoArgsConstructor
@ToString @Getter @Setter
 public class RequestDetails {

    private String plotAddress;
    /**
     * Any nested object left out of the JSON stays null.
     */
    private PersonalDetails personalDetails;
    private LoanDetails loanDetails;


}
