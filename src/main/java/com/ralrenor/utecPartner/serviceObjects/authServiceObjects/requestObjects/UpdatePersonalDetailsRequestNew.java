/*
 * Carries the fields of a personal-details update and rejects the request when email or dob is
 * missing, with Lombok generating getters, setters and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * UpdatePersonalDetailsRequestNew holds the parameters for updating personal details
 */

@Getter @Setter
@ToString
public class UpdatePersonalDetailsRequestNew extends RestRequest {

    private String email;
    private String dob;
    private String gender;
    private String profession;
    private String minIncome;
    private String maxIncome;

    /**
     * Public and not set by either constructor, so it stays null unless it is assigned directly or
     * through the Lombok setter.
     */
    public Integer platformId;

    public UpdatePersonalDetailsRequestNew() {
    }

    public UpdatePersonalDetailsRequestNew(String email, String dob, String gender,

            String profession, String minIncome, String maxIncome) {
        this.email = email;
        this.dob = dob;
        this.gender = gender;

        this.profession = profession;
        this.minIncome = minIncome;
        this.maxIncome = maxIncome;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // TextUtils.isEmpty treats null and zero-length alike, and email is checked first, so when
        // both are missing the message names email; the other fields are never checked.
        if (TextUtils.isEmpty(email)) {
            throw new IllegalArgumentException("email can't be empty.");
        }
        if (TextUtils.isEmpty(dob)) {
            throw new IllegalArgumentException("dob can't be empty.");
        }
    }
}
