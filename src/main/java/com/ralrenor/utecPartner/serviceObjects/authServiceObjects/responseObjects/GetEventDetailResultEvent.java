/*
 * Level under GetEventDetailResult's events, holding only profileVisits as a GetEventDetailData.
 * The JSON key profileVisits maps to it through the getter and setter, and other keys are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEventDetailResultEvent {

    private GetEventDetailData profileVisits;

    private GetEventDetailResultEvent() {
    }

    public GetEventDetailData getProfileVisits() {
        return profileVisits;
    }

    public void setProfileVisits(final GetEventDetailData profileVisits) {
        this.profileVisits = profileVisits;
    }

    @Override
    public String toString() {
        return "GetEventDetailResultEvent(profileVisits=" + this.getProfileVisits() + ")";
    }
}
