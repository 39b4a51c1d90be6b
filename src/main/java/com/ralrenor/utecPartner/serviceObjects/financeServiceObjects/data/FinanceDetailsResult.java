/*
 * Groups a finance request's details, its status history and who requested it, bound from JSON
 * with unknown properties ignored.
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
@ToString
@Getter @Setter
public class FinanceDetailsResult {
    private RequestDetails requestDetails;

    /**
     * The status timeline itself is held in RequestStatus.statusList.
     */
    private RequestStatus requestStatus;

    private String requestedBy;


}
