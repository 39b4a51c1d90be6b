/*
 * Response holding an AdvisoryServiceInformationResult under result. Alongside it are flat fields
 * for service id and name, price details, store images, base path, upload URLs, payload, URL and
 * body.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.AdvisoryServiceInformationResult;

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
public class GetAdvisoryServiceInformationResponse extends RestResponse {
    private AdvisoryServiceInformationResult result;
    private String serviceId;
    private String serviceName;
    private String priceDetails;
    private String storeImageBitmaps;
    private String s3BasePath;
    /**
     * Typed List<Object>, so Jackson fills it with maps, lists or scalars as the JSON dictates.
     */
    private List<Object> arrUploadURL;
    private String payload;
    private String url;
    private String body;
}
