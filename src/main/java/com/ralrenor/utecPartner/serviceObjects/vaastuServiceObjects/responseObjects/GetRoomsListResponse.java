/*
 * Response carrying the same RoomsListPayload as GetRoomsListLatestResponse, plus service, price,
 * upload and URL fields as plain strings. arrUploadURL is a list of untyped Objects, so Jackson
 * fills it with whatever the JSON holds, such as maps for objects or plain strings.
 */
package com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.data.RoomsListPayload;

import java.util.List;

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
public class GetRoomsListResponse extends RestResponse {
    private String serviceId;
    private String serviceName;
    private String priceDetails;
    private String storeImageBitmaps;
    private String result;
    private String s3BasePath;
    private List<Object> arrUploadURL;
    private RoomsListPayload payload;
    private String url;
    private String body;
}
