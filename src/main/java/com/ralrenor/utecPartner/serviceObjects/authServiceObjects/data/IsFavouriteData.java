/*
 * Single-flag wrapper reporting whether an item is a favourite; the boxed Boolean means an unset
 * value reads as null, not false.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class IsFavouriteData {
    private Boolean isFavourite;
}
