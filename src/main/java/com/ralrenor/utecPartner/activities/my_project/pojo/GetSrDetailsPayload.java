/*
 * Pairs the service request details with an s3BasePath string; GetSrDetailsResponse carries this
 * as payload, and GetSrDetailsResult has the same two fields.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class GetSrDetailsPayload {
    public GetSrDetailsData data ;
    public String s3BasePath = null;

}
