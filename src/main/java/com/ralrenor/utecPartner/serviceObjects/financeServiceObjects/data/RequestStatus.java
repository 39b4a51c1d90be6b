/*
 * Wraps a finance request's status history as a list of FinanceStatusList entries, with unknown
 * JSON properties ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.financeServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown =  true)
@NoArgsConstructor @AllArgsConstructor
@ToString @Getter @Setter
public class RequestStatus {
    /**
     * Null, not empty, when the JSON omits the list; entries keep the JSON array order.
     */
    private List<FinanceStatusList> statusList;
}
