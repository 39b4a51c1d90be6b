/*
 * Response wrapper whose result holds ArticlesResult, so the article list is reached through
 * result and then data.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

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
public class ArticlesResponse extends RestResponse {
    private ArticlesResult result;
}
