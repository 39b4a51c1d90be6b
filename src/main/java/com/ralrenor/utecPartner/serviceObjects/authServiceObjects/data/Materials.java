/*
 * Holds four fields (favouriteType, count, icon, title); Lombok generates getters, setters,
 * toString, and no-arg and all-args constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class Materials {

    private String favouriteType;
    private Integer count;
    private Integer icon;
    private String title;

}
