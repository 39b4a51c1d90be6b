package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A product type of the material filter.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class Product implements Serializable {
    private String name;
    private boolean selected;
}
