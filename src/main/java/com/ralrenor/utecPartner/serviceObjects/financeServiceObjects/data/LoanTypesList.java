/*
 * Describes one loan type option, with two description lines and an image path, bound from JSON
 * that may carry extra fields.
 */
package com.ralrenor.utecPartner.serviceObjects.financeServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor @AllArgsConstructor
@ToString @Getter @Setter
 public class LoanTypesList {
    private String loanType;

    private String descOne;

    private  String descTwo;

    /**
     * Stored as given; nothing here resolves or checks the path.
     */
    private String imagePath;


}
