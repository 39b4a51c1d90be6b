/*
 * Counts of records per status, decoded from JSON with unknown properties ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatusCounts {

    /**
     * These are Integer wrappers, so a count absent from the JSON stays null rather than 0;
     * callers must null-check before arithmetic.
     */
    private Integer completedCount;
    private Integer cancelledCount;
    private Integer draftCount;
    private Integer nullCount;
    private Integer inProgressCount;
}
