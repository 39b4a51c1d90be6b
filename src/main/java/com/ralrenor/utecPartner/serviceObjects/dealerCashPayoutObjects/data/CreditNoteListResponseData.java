/*
 * Wraps a list response whose rows Jackson builds as CnListData, one per array element.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data;

import java.util.ArrayList;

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
public class CreditNoteListResponseData {
    /**
     * Stays null, not empty, when the JSON has no data key.
     */
    private ArrayList<CnListData> data;

}
