/*
 * Plain mutable holder for a titled count with a type label and an integer icon, built from
 * Lombok-generated accessors and constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Setter
public class Experts {
    private String favouriteType;
    private Integer count;
    private Integer icon;
    private String title;
}
