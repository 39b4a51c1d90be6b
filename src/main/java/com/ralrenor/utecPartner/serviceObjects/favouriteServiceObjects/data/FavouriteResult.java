/*
 * Carries the single favourite flag read from a favourite-service response.
 */
package com.ralrenor.utecPartner.serviceObjects.favouriteServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Extra JSON properties are dropped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter @Setter @ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class FavouriteResult {

    /**
     * Boxed, so it stays null when the JSON omits the flag.
     */
    private Boolean isFavourite;
}
