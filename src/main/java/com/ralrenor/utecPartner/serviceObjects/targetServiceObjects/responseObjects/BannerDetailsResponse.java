/*
 * Maps a response body whose payload is a list of BannerDetailsData onto a RestResponse subclass,
 * dropping any JSON fields the class does not declare.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data.BannerDetailsData;

import java.util.List;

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
public class BannerDetailsResponse extends RestResponse {
    /**
     * Public, so FieldDefaults leaves it as declared.
     */
    public List<BannerDetailsData> payload;
}
