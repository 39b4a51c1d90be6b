package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * An app language: its code, the letter shown on its tile, its name in its own script, and whether
 * it is the chosen one.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class Language implements Serializable {
    private String code;
    private String symbol;
    private String languageName;
    private Boolean isSelected;
}
