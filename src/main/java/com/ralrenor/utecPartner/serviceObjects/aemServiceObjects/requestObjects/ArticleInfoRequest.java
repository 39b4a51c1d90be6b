/*
 * Request bean holding a resource path and a type, built empty and filled through the setters
 * Lombok generates.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter

@NoArgsConstructor
public class ArticleInfoRequest extends RestRequest {
    private String resourcePath;
    private String type;

    /**
     * Performs no checks, so null or empty fields pass through unchanged.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
