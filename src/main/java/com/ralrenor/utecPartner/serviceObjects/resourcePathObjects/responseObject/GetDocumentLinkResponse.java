/*
 * Top-level reply for a document-link call: a RestResponse whose result holds DocumentLinkData, so
 * the link is read as getResult().getData().getDocLink().
 */
package com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.data.DocumentLinkData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetDocumentLinkResponse extends RestResponse {

    private DocumentLinkData result;
}
