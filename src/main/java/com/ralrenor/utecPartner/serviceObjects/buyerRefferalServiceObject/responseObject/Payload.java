/*
 * User record shared by the buyer search and create-user responses, holding an id, name,
 * profession, sub-type, mobile number, a message and a key. Jackson builds it with the no-argument
 * constructor and setters, ignoring unknown JSON fields. The seven-argument constructor sets
 * everything at once in code.
 */
package com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.responseObject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Payload    {
    public Integer user_id;
    public String name;
    public String profession;
    public String sub_type;
    public String mobile;
    /**
     * message and key are private unlike the other fields, but their public getters and setters
     * still let Jackson read and write them.
     */
    private String message;
    private String key;

    /**
     * Arguments follow field order and end with message then key. Swapping those two String
     * arguments compiles without complaint.
     */
    public Payload(final Integer user_id,
                   final String name,
                   final String profession,
                   final String sub_type,
                   final String mobile,
                   final String message,
                   final String key) {
        this.user_id = user_id;
        this.name = name;
        this.profession = profession;
        this.sub_type = sub_type;
        this.mobile = mobile;
        this.message = message;
        this.key = key;
    }
    public Payload() {
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProfession() {
        return profession;
    }

    public String getSub_type() {
        return sub_type;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setProfession(final String profession) {
        this.profession = profession;
    }

    public void setSub_type(final String sub_type) {
        this.sub_type = sub_type;
    }

    public void setUser_id(final Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * Lists all seven fields through their getters, printing null ones as null.
     */
    @Override
    public String toString() {
        return "Payload(user_id=" + getUser_id() + ", name=" + getName() + ", profession=" + getProfession() + ", sub_type=" + getSub_type() + ", mobile=" + getMobile() + ", message=" + getMessage() + ", key=" + getKey() + ")";
    }


}
