/*
 * Same personal-detail request body as GetStorePersonalRequest, plus a platformId. The no-argument
 * constructor starts both document lists empty. The all-args constructor sets every field,
 * platformId included, exactly as passed.
 */
package com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.requestObjects;

import com.ralrenor.utecPartner.models.DocumentDetails;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects.ImageOption;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects.StoreSocialConnect;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@ToString
@Getter
@Setter
public class GetStorePersonalRequestNew extends RestRequest {
    private String name;
    private String dob;
    private String alternateContactNumber;
    private String email;
    private ArrayList<ImageOption> aadharCardImages;
    /**
     * Kept alongside languageSpoken; the two lists are independent, and setting one leaves the
     * other unchanged.
     */
    private ArrayList<String> langaugeSpoken;
    private StoreSocialConnect socialConnection;
    private List documentList ;
    private List<DocumentDetails> documents ;
    private List<String> languageSpoken ;
    /**
     * Public field that also gets Lombok accessors. Being an Integer, it is null until assigned.
     */
    public Integer platformId ;
    /**
     * Only documentList and documents are initialised here, to empty lists. The images, languages
     * and social connection stay null.
     */
    public GetStorePersonalRequestNew() {
        this.documentList = new ArrayList();
        this.documents = new ArrayList<>();
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
