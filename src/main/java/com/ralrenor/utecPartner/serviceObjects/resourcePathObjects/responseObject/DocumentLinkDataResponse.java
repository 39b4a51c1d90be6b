/*
 * Holds the display and link fields of one document entry, reached as result.data from
 * GetDocumentLinkResponse; JSON keys not named here are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.responseObject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentLinkDataResponse {
    String title;
    String subTitle;
    String imageUrl;
    String documentType;
    /**
     * Plain string with no format check here; it stays null when the reply omits the key.
     */
    String docLink;
    String buttonText;
}
