/*
 * Carries eight personal-profile strings: contact number, email, date of birth, gender,
 * profession, an income range as two strings and a profile-picture URL. Values come in through the
 * eight-argument constructor or setters and leave through getters; toString lists them all.
 * checkParameters requires only email and dob, leaving the other six fields optional.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class UpdatePersonalDetails extends RestRequest {
    private String mobileNumber;
    private String email;
    private String dob;
    private String gender;
    private String profession;
    /**
     * minIncome and maxIncome are unrelated strings here: nothing parses them or checks that the
     * minimum is at most the maximum, so "90000" and "10000" are kept as given.
     */
    private String minIncome;
    private String maxIncome;
    private String profilePicUrl;

    /**
     * Arguments map to fields in declaration order, mobileNumber first and profilePicUrl last; all
     * are strings, so a swapped pair compiles without error.
     */
    public UpdatePersonalDetails(String mobileNumber, String email, String dob, String gender, String profession, String minIncome, String maxIncome, String profilePicUrl) {
        this.mobileNumber = mobileNumber;
        this.email = email;
        this.dob = dob;
        this.gender = gender;
        this.profession = profession;
        this.minIncome = minIncome;
        this.maxIncome = maxIncome;
        this.profilePicUrl = profilePicUrl;
    }

    public UpdatePersonalDetails() {
    }

    /**
     * Email is checked before dob, so with both empty only the email message is thrown;
     * mobileNumber is not validated, and any non-empty text, such as " " for dob, passes since no
     * format is checked.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
        if (TextUtils.isEmpty(this.email)) {
            throw new IllegalArgumentException("email can't be empty.");
        }else if (TextUtils.isEmpty(this.dob)) {
            throw new IllegalArgumentException("dob can't be empty.");
        }
    }

    public String getDob() {
        return this.dob;
    }

    public String getEmail() {
        return this.email;
    }

    public String getGender() {
        return this.gender;
    }

    public String getMaxIncome() {
        return this.maxIncome;
    }

    public String getMinIncome() {
        return this.minIncome;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getProfession() {
        return this.profession;
    }

    public String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public void setDob(final String dob) {
        this.dob = dob;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public void setMaxIncome(final String maxIncome) {
        this.maxIncome = maxIncome;
    }

    public void setMinIncome(final String minIncome) {
        this.minIncome = minIncome;
    }

    public void setMobileNumber(final String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setProfession(final String profession) {
        this.profession = profession;
    }

    public void setProfilePicUrl(final String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public String toString() {
        return "UpdatePersonalDetails(mobileNumber=" + this.getMobileNumber() + ", email=" + this.getEmail() + ", dob=" + this.getDob() + ", gender=" + this.getGender() + ", profession=" + this.getProfession() + ", minIncome=" + this.getMinIncome() + ", maxIncome=" + this.getMaxIncome() + ", profilePicUrl=" + this.getProfilePicUrl() + ")";
    }
}
