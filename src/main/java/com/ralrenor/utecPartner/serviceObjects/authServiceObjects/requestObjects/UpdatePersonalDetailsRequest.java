/*
 * Carries six personal-profile strings, email, date of birth, gender, profession and an income
 * range, with the same email-then-dob validation as the eight-field personal-details object but
 * without the mobile number or picture URL. Fields come in through the six-argument constructor or
 * setters and leave through getters and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class UpdatePersonalDetailsRequest extends RestRequest {
    private String email;
    private String dob;
    private String gender;
    private String profession;
    private String minIncome;
    private String maxIncome;

    public UpdatePersonalDetailsRequest() {
    }

    /**
     * Empty or null email fails first; only then is dob checked, so a request missing both reports
     * the email. Gender, profession and both income bounds are never examined.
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

    public String getProfession() {
        return this.profession;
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

    public void setProfession(final String profession) {
        this.profession = profession;
    }

    public String toString() {
        return "UpdatePersonalDetailsRequest(email=" + this.getEmail() + ", dob=" + this.getDob() + ", gender=" +
                this.getGender() + ", profession=" + this.getProfession() +
                ", minIncome=" + this.getMinIncome() + ", maxIncome=" + this.getMaxIncome() + ")";
    }

    /**
     * Parameter order matches the fields, email first and maxIncome last; for example, passing dob
     * before email stores the date in email and still passes validation since both are non-empty.
     */
    public UpdatePersonalDetailsRequest(String email, String dob, String gender, String profession, String minIncome, String maxIncome) {
        this.email = email;
        this.dob = dob;
        this.gender = gender;
        this.profession = profession;
        this.minIncome = minIncome;
        this.maxIncome = maxIncome;
    }

}
