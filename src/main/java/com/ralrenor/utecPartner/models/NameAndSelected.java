package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A choice of a single-select list, such as a profession.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class NameAndSelected implements Serializable {
    private String name;
    private boolean selected;
}
