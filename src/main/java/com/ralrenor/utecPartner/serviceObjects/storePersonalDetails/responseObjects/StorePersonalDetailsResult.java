/*
 * Holds personal details returned for a store: name, birth date, contact number, email, PAN,
 * document lists, spoken languages and a social connection. Jackson ignores unknown keys.
 */
package com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class StorePersonalDetailsResult {
    /**
     * Seeds documentList and documentImages with empty lists so they are non-null even when the
     * JSON omits them. Both language lists and socialConnection stay null.
     */
    public StorePersonalDetailsResult(){
        this.documentList = new ArrayList();
        this.documentImages = new ArrayList();
    }
    private String name;
    private  String dob;
    private  String alternateContactNumber ;
    private  String email ;
    private  String panCard ;
    /**
     * Raw List types: Jackson fills them with plain maps, strings or numbers from the JSON array,
     * not typed objects.
     */
    private List documentList;
    private List documentImages ;
    private List<String> languageSpoken ;
    private ArrayList<String> langaugeSpoken ;
    private StoreSocialConnect socialConnection ;

}
