/*
 * Request body for a Vaastu score. Its one own field nests a RoomDirectionSelection, so all nine
 * direction lists travel together under selectedRoomsAndDirection; Lombok supplies the accessors
 * and toString, and unknown keys are ignored on reading.
 */
package com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.data.RoomDirectionSelection;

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
public class VaastuScoreRequest extends RestRequest {
    private RoomDirectionSelection selectedRoomsAndDirection;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
