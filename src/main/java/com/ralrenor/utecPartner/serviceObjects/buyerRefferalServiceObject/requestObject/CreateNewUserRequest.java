/*
 * Request for creating a new user from a mobile number plus a partner name, profession and
 * sub-type, with no validation applied.
 */
package com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class CreateNewUserRequest extends RestRequest {

    /**
     * Kept as a String, so leading zeros or a plus sign survive, whereas ReferServiceRequest
     * stores mobileNumber as a Long.
     */
    public String mobile_no;
    public String partner_name;
    public String partner_profession;
    public String partner_sub_type;

    public String getMobile_no() {
        return mobile_no;
    }

    public String getPartner_name() {
        return partner_name;
    }

    public String getPartner_profession() {
        return partner_profession;
    }

    public String getPartner_sub_type() {
        return partner_sub_type;
    }

    public void setMobile_no(final String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setPartner_name(final String partner_name) {
        this.partner_name = partner_name;
    }

    public void setPartner_profession(final String partner_profession) {
        this.partner_profession = partner_profession;
    }

    public void setPartner_sub_type(final String partner_sub_type) {
        this.partner_sub_type = partner_sub_type;
    }

    /**
     * Prints every field, the mobile number included, so anything that logs this object records
     * it.
     */
    @Override
    public String toString() {
        return "CreateNewUserRequest(mobile_no=" + getMobile_no() + ", partner_name=" + getPartner_name() + ", partner_profession=" + getPartner_profession() + ", partner_sub_type=" + getPartner_sub_type() + ")";
    }

    /**
     * Accepts every instance, including ones with null or blank fields.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
