/*
 * One tutorial page's title, body text, resource id and button label, with Lombok accessors,
 * toString and both constructors.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@ToString
@NoArgsConstructor
public class Tutorial {

    private String title;
    private String content;
    private int resourceId;
    private String btnName;
}
