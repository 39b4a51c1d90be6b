package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A search suggestion: the suggested term and where it was found.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class Suggest implements Serializable {
    private String term;
    private String payload;
    private String type;
    private String value;
}
