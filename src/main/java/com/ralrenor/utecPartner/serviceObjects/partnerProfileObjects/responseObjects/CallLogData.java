/*
 * Describes one call-log entry: a contact's name, address, mobile, id, avatar, start time and a
 * selection flag. Jackson can read it through the public no-argument constructor and the setters,
 * or code can build it in one step with the all-fields constructor. Nothing is validated, so any
 * field may be null.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)

public class CallLogData {
    private String name;
    private String address;
    private String mobile;
    private Integer id;
    private String avatar;
    /**
     * java.util.Date is mutable, and the setter and getter pass the same object through, so
     * changing the returned Date changes this entry too.
     */
    private Date startTime;
    /**
     * A boxed Boolean has three states: true, false, or null when the key is missing.
     */
    private Boolean selectCustomerFlag;

    public String getAddress() {
        return this.address;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public Integer getId() {
        return this.id;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public Boolean getSelectCustomerFlag() {
        return this.selectCustomerFlag;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public void setAddress (final String address) {
        this.address = address;
    }

    public void setAvatar (final String avatar) {
        this.avatar = avatar;
    }

    public void setId (final Integer id) {
        this.id = id;
    }

    public void setMobile (final String mobile) {
        this.mobile = mobile;
    }

    public void setName (final String name) {
        this.name = name;
    }

    public void setSelectCustomerFlag (final Boolean selectCustomerFlag) {
        this.selectCustomerFlag = selectCustomerFlag;
    }

    public void setStartTime (final Date startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // startTime prints through Date.toString, which uses the JVM's default time zone.
        return "CallLogData(name=" + this.getName() + ", address=" + this.getAddress() + ", mobile=" + this.getMobile() + ", id=" + this.getId() + ", avatar=" + this.getAvatar() + ", startTime=" + this.getStartTime() + ", selectCustomerFlag=" + this.getSelectCustomerFlag() + ")";
    }

    public CallLogData () {
    }

    /**
     * Arguments are positional and four of them are Strings, so swapping name, address, mobile or
     * avatar still compiles; keep call sites in this order.
     */
    public CallLogData(final String name, final String address, final String mobile, final Integer id, final String avatar, final Date startTime, final Boolean selectCustomerFlag) {
        this.name = name;
        this.address = address;
        this.mobile = mobile;
        this.id = id;
        this.avatar = avatar;
        this.startTime = startTime;
        this.selectCustomerFlag = selectCustomerFlag;
    }
}
