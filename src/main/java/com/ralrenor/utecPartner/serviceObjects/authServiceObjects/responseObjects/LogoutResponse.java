/*
 * Logout response: the shared RestResponse fields plus a DefaultMessageData result, read with
 * unknown JSON properties skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.DefaultMessageData;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class LogoutResponse extends RestResponse {
    /**
     * Public field, so callers may read it directly or through the generated getter.
     */
    public DefaultMessageData result;
}
