/*
 * Request body with a subcategory name and its key, set only through setters since no argument
 * constructor exists; checkParameters leaves both unchecked.
 */
package com.ralrenor.utecPartner.serviceObjects.askTheExpert.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class SubCategoryNameKeyAskTheExpertRequest extends RestRequest {
    private String subCategoryName;
    private String subCategoryNameKey;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
