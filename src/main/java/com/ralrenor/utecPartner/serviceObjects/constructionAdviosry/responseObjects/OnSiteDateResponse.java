/*
 * Returns per-date slot availability as a list of OnSiteDateDetailsResponse entries under result,
 * each pairing a date with its slots.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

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
public class OnSiteDateResponse extends RestResponse {
    private List<OnSiteDateDetailsResponse> result;
}
