/*
 * Request body holding one Long id; the one-argument constructor sets it, Lombok adds the empty
 * constructor and accessors, and Jackson skips unknown JSON keys.
 */
package com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class PostRequestAskTheExpert extends RestRequest {
    private Long id;

    public PostRequestAskTheExpert(Long id) {
        this.id = id;
    }

    /**
     * The body is empty, so any id, null included, passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
