/*
 * Response for a favourite check, carrying an IsFavouriteData result on top of RestResponse;
 * unknown JSON properties are ignored when it is read.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.IsFavouriteData;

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
public class IsFavouriteResponse extends RestResponse {

    /**
     * Public as well as exposed through the Lombok accessors.
     */
    public IsFavouriteData result;
}
