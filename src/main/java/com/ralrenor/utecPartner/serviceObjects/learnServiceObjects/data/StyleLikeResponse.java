/*
 * Extends RestResponse with a single ResultMessage result. Because unknown JSON properties are
 * ignored, extra fields in a response body do not break deserialization.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's all-args constructor sets only result, not the inherited fields.
 */
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class StyleLikeResponse extends RestResponse {
    @Getter@Setter
    private ResultMessage result;
}
