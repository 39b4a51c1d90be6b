/*
 * Pairs a count with a list of earned-point records for Jackson 1.x binding; unknown keys are
 * ignored at this wrapper level, not inside the list elements.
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
public class BPDPointEarnListAllData {

    /**
     * Set independently of result; nothing here keeps it equal to result.size().
     */
    private Integer count;
    private List<BPDPointEarned> result;


    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<BPDPointEarned> getResult() {
        return result;
    }

    public void setResult(List<BPDPointEarned> result) {
        this.result = result;
    }
}
