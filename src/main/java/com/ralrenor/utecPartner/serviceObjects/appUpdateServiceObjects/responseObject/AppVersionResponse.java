/*
 * Top-level reply for an app version lookup: result holds AppVersionResult, whose data list
 * carries the AppVersionRespData entries, so readers go from response to result to data.
 */
package com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.data.AppVersionResult;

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
public class AppVersionResponse extends RestResponse {
    private AppVersionResult result;
}
