/*
 * Groups the listener interfaces for user profile calls; the one here turns a StageUpdatedResponse
 * into a GetHomeBuildingStageDataResponse. onResponse is a default method, so implementers supply
 * only callback and onError, and the raw response passes through it first.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.CommunicationError;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.GetHomeBuildingStageDataResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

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
public class UserProfileServiceObjectsListener {

    /**
     * Takes getHomeBuildingStage's reply: on success its stage list goes to callback as the
     * payload; any other reply goes to onError.
     */
    public interface GetHomeBuildingStageTypeListener extends NetworkManagerListener<String> {
        void callback(GetHomeBuildingStageDataResponse response);

        void onError(RestError error);

        @Override
        default void onResponse(RestResponse response) {
            // Both checks must pass. A reply of any other type, or a StageUpdatedResponse whose
            // status is not "success" ignoring case, goes to onError; "SUCCESS" passes, "failed"
            // does not.
            if (response instanceof StageUpdatedResponse && "success".equalsIgnoreCase(response.getStatus())) {
                StageUpdatedResponse stageResponse = (StageUpdatedResponse) response;
                GetHomeBuildingStageDataResponse stages = new GetHomeBuildingStageDataResponse();
                stages.setStatus(stageResponse.getStatus());
                // A null result gives a null payload rather than throwing, so callback must accept
                // a null payload.
                stages.payload = stageResponse.getResult() == null ? null : stageResponse.getResult().epicStageDetails;
                callback(stages);
            } else {
                // A null response also lands here, because instanceof is false for null; the null
                // check still builds the error, with a null message.
                onError(new CommunicationError(response == null ? null : response.getMessage()));
            }
        }
    }

}
