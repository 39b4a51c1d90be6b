/*
 * Holds a title, a tag and an Integer image, with Lombok accessors, toString and no-arg and
 * all-args constructors.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class HomeBuildingServicesModel {
    private String title;
    private Integer image;
    private String tag;
}
