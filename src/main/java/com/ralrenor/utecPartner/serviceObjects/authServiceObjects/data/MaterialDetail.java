/*
 * Detail of one material provider: coordinates as strings, address parts, pin, contact numbers,
 * favourite flag, value-added service names, owner, name and category.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class MaterialDetail {
    public String latitude;
    public String longitude;
    public String address;
    public String streetAddress;
    public String city;
    public String state;
    /**
     * Long, unlike the other address parts, so a non-numeric pin in the JSON makes the read fail.
     */
    public Long pin;
    public String landmark;
    public String phone;
    public Boolean isFavourite;
    public List<String> valueAddedServices;
    public String ownerName;
    public String ownerNumber;
    public String name;
    public String category;
}
