/*
 * REST request carrying four Integer values, a user id, platform id, rating and service type, with
 * unknown JSON fields skipped when Jackson reads it.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class getFeedbackValueRequest extends RestRequest {

    @Getter
    @Setter
    public Integer userId;


    @Getter
    @Setter
    public Integer platformId;

    @Getter
    @Setter
    public Integer rating;

    @Getter
    @Setter
    public Integer serviceType;


    public getFeedbackValueRequest() {
    }

    /**
     * Stores each argument as given; the no-argument constructor leaves all four fields null.
     */
    public getFeedbackValueRequest(Integer userId, Integer platformId, Integer rating, Integer serviceType) {
        this.userId = userId;
        this.platformId = platformId;
        this.rating = rating;
        this.serviceType = serviceType;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
