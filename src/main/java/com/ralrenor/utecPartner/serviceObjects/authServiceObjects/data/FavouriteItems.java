/*
 * Holds a favourite category's type, count, icon id and title, with the same four fields in the
 * same order as Experts.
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
public class FavouriteItems {
    private String favouriteType;
    private Integer count;
    private Integer icon;
    private String title;
}
