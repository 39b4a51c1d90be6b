/*
 * Wraps earned-point records under a single response key for Jackson 1.x binding and ignores other
 * keys at this level; unlike the list-all wrapper, it carries no count.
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
public class BPDPointEarnListData {
  private List<BPDPointEarned> response;

  public List<BPDPointEarned> getResponse() {
        return response;
    }

    public void setResponse(List<BPDPointEarned> response) {
        this.response = response;
    }

}
