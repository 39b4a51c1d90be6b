/*
 * Reply to a like request, extending RestResponse with a DefaultResponse result taken from the
 * customer service objects package.
 */
package com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class StyleLikeResponse extends RestResponse {

    /**
     * Null when the reply omits result, so callers reading it must check.
     */
    private DefaultResponse result;
}
