/*
 * Holds the title, description and image address of one document card as mutable bean fields, with
 * Lombok generating the accessors and toString.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A document card of the About screen.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class DocumentDetails implements Serializable {
    private String title;
    private String description;
    private String imageUrl;
}
