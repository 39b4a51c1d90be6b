/*
 * Serializable pair of strings, image and imagePosition. The fields are public, and Lombok also
 * adds accessors and constructors.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ImageContainer implements Serializable {
    public String image;
    public String imagePosition;
}
