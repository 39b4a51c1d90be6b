package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The open areas the user wants in a plan. Each flag is a boxed Boolean, so it can be null as well as true or false.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
@AllArgsConstructor
public class OpenAreas {
    private Boolean frontyard;
    private Boolean backyard;
    private Boolean courtyard;
    private Boolean balcony;
    private Boolean porch;
    private Boolean garden;
    private Boolean terrace;
}
