/*
 * Pairs a totalCount with a list of transaction-history entries for Jackson 1.x binding, ignoring
 * unknown keys at this level only.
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
public class BPDPointTransactionHistoryListAllData {


    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public List<BPDPointTransactionHistory> getResult() {
        return result;
    }

    public void setResult(List<BPDPointTransactionHistory> result) {
        this.result = result;
    }

    /**
     * Independent of result; nothing here keeps it equal to result.size(), and as an Integer it is
     * null when the key is absent.
     */
    private Integer totalCount;
    private List<BPDPointTransactionHistory> result;


}
