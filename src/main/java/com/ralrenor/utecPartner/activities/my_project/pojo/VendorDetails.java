/*
 * Holds a vendor's name, persona, two numeric ids and a picture URL, and Jackson skips unknown
 * JSON fields when reading it.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class VendorDetails {

    @Getter
    @Setter
    public String name = "";

    @Getter
    @Setter
    public String persona = "";

    /**
     * The ids default to 0 and the strings to empty, so an object from the no-argument constructor
     * has no null fields.
     */
    @Getter
    @Setter
    public long vendorId = 0;

    @Getter
    @Setter
    public long vendorUserId = 0;


    @Getter
    @Setter
    public String profilePicUrl = "";

    public VendorDetails(){

    }

    /**
     * Stores each argument as given, so a null passed here replaces the empty-string default.
     */
    public VendorDetails(String name, String persona, long vendorId, long vendorUserId, String profilePicUrl) {
        this.name = name;
        this.persona = persona;
        this.vendorId = vendorId;
        this.vendorUserId = vendorUserId;
        this.profilePicUrl = profilePicUrl;
    }
}
