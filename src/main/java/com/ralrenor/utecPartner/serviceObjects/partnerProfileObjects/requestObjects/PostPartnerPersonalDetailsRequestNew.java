/*
 * Carries a partner's personal details (name, date of birth, alternate contact, email, spoken
 * languages, social links, store manager, document lists and S3DataUploadPersonal entries) as a
 * RestRequest body. Lombok generates the accessors, toString and a no-arg constructor, and the
 * explicit constructor fills every field except platformId.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadPersonal;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.SocialConnection;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class PostPartnerPersonalDetailsRequestNew extends RestRequest{


    private String name;
    private String dob;
    private String alternateContactNumber;
    private String email;

    /**
     * This is a raw untyped list. With the no-arg constructor it and documents start as empty
     * lists, but the ten-argument constructor replaces both with whatever the caller passes,
     * including null.
     */
    private List documentList = new ArrayList();

    private List<ProjectImagesData> documents = new ArrayList<>();

    private List<String> languageSpoken;
    private SocialConnection socialConnection;
    private String storeManager;
    /**
     * It is public and also has a Lombok getter and setter. Neither constructor assigns it, so it
     * stays null until it is set.
     */
    public Integer platformId;
    private List<S3DataUploadPersonal> s3UpoladUrls;


    /**
     * The body is empty, so no field is validated here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

   public PostPartnerPersonalDetailsRequestNew(String name, String dob, String alternateContactNumber, String email, List<String> languageSpoken, List documentList, List<ProjectImagesData> documentsModelList, SocialConnection socialConnection, String storeManager, List<S3DataUploadPersonal> s3UpoladUrls) {
        this.name = name;
        this.dob = dob;
        this.alternateContactNumber = alternateContactNumber;
        this.email = email;
        this.languageSpoken = languageSpoken;
        this.socialConnection = socialConnection;
        this.documentList = documentList;
        this.documents = documentsModelList;
        this.storeManager = storeManager;
        this.s3UpoladUrls=s3UpoladUrls;
    }

}
