/*
 * Holds the data object of a document-link reply, wrapping one DocumentLinkDataResponse between
 * GetDocumentLinkResponse.result and the link fields.
 */
package com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.data;

import com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.responseObject.DocumentLinkDataResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentLinkData {
    DocumentLinkDataResponse data;
}
