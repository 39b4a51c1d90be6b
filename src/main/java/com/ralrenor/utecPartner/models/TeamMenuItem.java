/*
 * Menu entry pairing an id and an icon resource int with a category label; Lombok adds accessors
 * and equality.
 */
package com.ralrenor.utecPartner.models;

import lombok.Data;

@Data
public class TeamMenuItem {
	public long id;
	public int iconRes;
	public String category;

	public TeamMenuItem(long id, int iconRes, String category) {
		this.id = id;
		this.iconRes = iconRes;
		this.category = category;
	}
}
