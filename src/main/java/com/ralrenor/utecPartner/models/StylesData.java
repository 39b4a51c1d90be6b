/*
 * Describes one style by URL, tag and name, plus a boxed favourite flag that can be null.
 */
package com.ralrenor.utecPartner.models;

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
public class StylesData {

    private String styleUrl;
    private String styleTag;
    private String styleName;
    private Boolean isFavourite;
}
