/*
 * Carries personal details for a store as a REST request body: name, birth date, contact number,
 * email, Base64 image options, spoken languages, a social connection and document lists. The
 * all-args constructor assigns every field as given, nulls included. The no-argument constructor
 * is the one that guarantees non-null document lists.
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
public class GetStorePersonalRequest extends RestRequest {
    private String name;
    private String dob;
    private String alternateContactNumber;
    private String email;
    private ArrayList<ImageOption> aadharCardImages;
    /**
     * langaugeSpoken and languageSpoken are separate fields with their own accessors; each is
     * filled only from its own key.
     */
    private ArrayList<String> langaugeSpoken;
    private StoreSocialConnect socialConnection;
    private List documentList ;
    private List<DocumentDetails> documents ;
    private List<String> languageSpoken ;

    /**
     * Starts documentList and documents as empty lists so callers can add to them at once. The
     * other collections and fields stay null until set.
     */
    public GetStorePersonalRequest() {
        this.documentList = new ArrayList();
        this.documents = new ArrayList<>();
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
