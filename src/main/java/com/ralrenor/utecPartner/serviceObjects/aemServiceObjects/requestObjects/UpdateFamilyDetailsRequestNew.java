/*
 * Request bean carrying household member counts as strings plus a platform id; Lombok adds
 * getters, setters, toString and an empty constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter

@NoArgsConstructor
public class UpdateFamilyDetailsRequestNew extends RestRequest {

    private String memberCount;
    private String infant;
    private String children;
    private String adults;
    private String seniorCitizen;
    /**
     * Public and not set by the five-argument constructor, so it stays null until assigned
     * directly or through its setter.
     */
    public Integer platformId;

    /**
     * Stores the five counts as given, without parsing them, and leaves platformId null.
     */
    public UpdateFamilyDetailsRequestNew(String memberCount, String infant, String children, String adults,
            String seniorCitizen) {
        this.memberCount = memberCount;
        this.infant = infant;
        this.children = children;
        this.adults = adults;
        this.seniorCitizen = seniorCitizen;
    }

    /**
     * Performs no checks, so null or non-numeric counts are accepted without an exception.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
