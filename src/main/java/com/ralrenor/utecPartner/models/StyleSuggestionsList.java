/*
 * Holds a list of DesignElement items together with an int row count.
 */
package com.ralrenor.utecPartner.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class StyleSuggestionsList {

    private List<DesignElement> data;
    /**
     * Primitive, so it reads 0 until it is set.
     */
    private int totalRows;
}
