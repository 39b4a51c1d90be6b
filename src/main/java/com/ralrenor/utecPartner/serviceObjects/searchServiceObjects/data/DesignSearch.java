/*
 * One design search hit, made up of a resource path, an image, a title, budget bounds and an area.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
public class DesignSearch {
    private String resourcePath;
    private String imageUrl;
    private String title;
    /**
     * These three are ints, so they read 0 when unset; nothing here requires budgetMin to be at
     * most budgetMax.
     */
    private int budgetMin;
    private int budgetMax;
    private int area;

}
