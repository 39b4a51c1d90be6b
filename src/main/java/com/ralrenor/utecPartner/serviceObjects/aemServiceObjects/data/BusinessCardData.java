/*
 * Business card fields mapped from JSON: a list of carousel image URLs, owner, phone, store
 * details and a flag. Lombok generates the accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BusinessCardData {

    private List<String> carouselImagesUrl;
    private String proprietorName;
    private String phoneNumber;
    private String storeName;
    private String storeAddress;
    /**
     * Boxed Boolean, so it is null rather than false when the JSON omits it.
     */
    private Boolean flag;

    public BusinessCardData() {
    }
}
