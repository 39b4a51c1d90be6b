/*
 * Wraps a list of DrawerItem roots, each of which may carry its own child items.
 */
package com.ralrenor.utecPartner.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class DrawerData {

  private List<DrawerItem> data;

}
