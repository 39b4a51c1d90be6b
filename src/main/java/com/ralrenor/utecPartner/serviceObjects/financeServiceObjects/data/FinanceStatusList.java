/*
 * One status entry in a finance request's history: its date, its name, and whether it is the
 * current one.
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
public class  FinanceStatusList {
    /**
     * Kept as a raw string, with no date parsing or format enforced here.
     */
    private String date;
    private String statusName;
    /**
     * Boxed Boolean, so if it is absent from the JSON it reads as null, not false.
     */
    private Boolean isCurrent;
}
