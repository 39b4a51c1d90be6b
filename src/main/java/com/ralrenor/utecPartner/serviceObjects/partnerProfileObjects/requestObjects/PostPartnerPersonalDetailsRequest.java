/*
 * Carries a partner's personal details: name, birth date, contact data, spoken languages, a social
 * connection, a store manager and two document lists. The no-args constructor plus setters start
 * both document lists empty and leave the other fields null. The nine-argument constructor instead
 * assigns every field from its arguments. The parameter check is empty, so no combination of
 * values is rejected here.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.SocialConnection;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
@Setter
@Getter
public class PostPartnerPersonalDetailsRequest extends RestRequest {
    private String name;
    private String dob;
    private String alternateContactNumber;
    private String email;
    /**
     * This is a raw List, so its element type is not fixed by the compiler, unlike documents
     * below.
     */
    private List documentList = new ArrayList();
    private List<ProjectImagesData> documents = new ArrayList<>();
    private List<String> languageSpoken;
    private SocialConnection socialConnection;
    private String storeManager;


    @Override
    public void checkParameters() throws IllegalArgumentException {
    }


    /**
     * Keeps each list reference as given rather than copying it, so later changes to a caller's
     * list show here, and a null argument replaces the empty default with null. The parameter
     * documentsModelList fills the documents field.
     */
    public PostPartnerPersonalDetailsRequest(String name, String dob, String alternateContactNumber, String email,
                                             List<String> languageSpoken,List documentList, List<ProjectImagesData> documentsModelList,
                                             SocialConnection socialConnection,String storeManager

    ) {

        this.name = name;
        this.dob = dob;
        this.alternateContactNumber = alternateContactNumber;
        this.email = email;
        this.languageSpoken = languageSpoken;
        this.socialConnection = socialConnection;
        this.documentList = documentList;
        this.documents = documentsModelList;
        this.storeManager = storeManager;
    }
}
