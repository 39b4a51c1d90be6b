package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * An identity document the partner can upload; preSelected marks the ones the profile already holds.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class PersonalDocumentModel implements Serializable {
    private String documentName;
    private boolean preSelected;
}
