/*
 * Envelope for the transactions lookup holding a status, a code, a message and a transactions
 * payload; Jackson ignores unknown JSON keys.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUTCLCornerTransactionsResponse
{
    private String status;
    /**
     * Held as a float here, while the all-points envelope holds its code as an int.
     */
    private float statusCode;
    private String message;
    private UtclPointsTransactionsData payload;

}
