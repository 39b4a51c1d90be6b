/*
 * Holds personal details as public fields, with documents as string lists, an email-verified flag
 * and a store manager string.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class PersonalDetailsModel {
    public String name;
    public String dob;
    public String alternateContactNumber;
    public String email;

    public List<String> documentList;
    public List<String> documentImages;
    public List<String> languageSpoken;
    public SocialConnection socialConnection;

    /**
     * Boxed flag that starts false, so it is null only when JSON or the all-arguments constructor
     * supplies null.
     */
    public Boolean isEmailVerified = false;

    public String storeManager;
}
