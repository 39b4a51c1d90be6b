/*
 * Wraps transaction-history entries under a single response key for Jackson 1.x binding and skips
 * unknown keys at this wrapper level; unlike the list-all variant, it carries no total.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class BPDPointTransactionHistoryListData {

    private List<BPDPointTransactionHistory> response;


    public List<BPDPointTransactionHistory> getResponse() {
        return response;
    }

    public void setResponse(List<BPDPointTransactionHistory> response) {
        this.response = response;
    }
}
