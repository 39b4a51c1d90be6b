/*
 * Request body holding one roomName string, set through the Lombok no-argument constructor and
 * setter. When it is read from JSON, keys other than its own and the base class's are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.requestObjects;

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
public class RoomDetailsRequest extends RestRequest {
    private String roomName;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
