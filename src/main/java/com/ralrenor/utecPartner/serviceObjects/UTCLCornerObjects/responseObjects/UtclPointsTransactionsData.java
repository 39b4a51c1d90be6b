/*
 * Payload for the transactions envelope, holding the transaction rows and the service result;
 * Jackson skips unknown JSON keys.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.responseObjects;

import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data.SelectResponseInList;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data.ServiceResultObj;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class UtclPointsTransactionsData
{
    /**
     * Starts as an empty list under the no-args constructor, so it can be read or added to without
     * a null check; the all-args constructor or the setter can still store null here.
     */
    private ArrayList<SelectResponseInList> selectResponseIn = new ArrayList<>();

    private ServiceResultObj serviceResult;
}
