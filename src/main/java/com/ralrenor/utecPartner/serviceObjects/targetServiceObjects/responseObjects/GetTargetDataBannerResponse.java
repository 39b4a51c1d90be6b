/*
 * Maps a response whose result is a single TargetResultList object rather than a list, unlike the
 * article and video responses in this package.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data.TargetResultList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@Data
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
@FieldDefaults(level = AccessLevel.PRIVATE)
public class GetTargetDataBannerResponse extends RestResponse {
    /**
     * Public, so FieldDefaults leaves it as is and callers may read it directly or through the
     * getter.
     */
    public TargetResultList result;
}
