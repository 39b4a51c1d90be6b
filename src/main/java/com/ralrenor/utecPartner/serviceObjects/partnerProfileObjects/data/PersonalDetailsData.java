/*
 * Holds a partner's personal details in private fields reached through Lombok accessors: contact
 * data, spoken languages, a social connection, and documents both as a list and as a
 * DocumentsModel.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import com.ralrenor.utecPartner.models.DocumentsModel;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PersonalDetailsData {

    private String name;
    private String dob;
    private String alternateContactNumber;
    private String email;
    /**
     * Starts as an empty list, so a no-argument instance or JSON without this key gives an empty
     * list; the all-arguments constructor replaces it with whatever is passed, null included.
     */
    private List documentList = new ArrayList();
    private DocumentsModel documents;
    private List<String> languageSpoken;
    private SocialConnection socialConnection;
}
